// Stand-in for the Android support library's FragmentActivity (not served here): a plain
// framework Activity under the support name.
package android.support.v4.app;

import android.app.Activity;

/** A framework activity under the support library's name; fragments use getFragmentManager(). */
public class FragmentActivity extends Activity {
}
