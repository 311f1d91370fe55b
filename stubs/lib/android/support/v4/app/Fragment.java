// Stand-in for the Android support library's Fragment (not served here): the framework Fragment
// under the support name; every member the app calls is the framework's.
package android.support.v4.app;

/**
 * The framework fragment under the support library's name. Its getChildFragmentManager() is the
 * framework's (final there), so it returns an android.app.FragmentManager.
 */
public class Fragment extends android.app.Fragment {
}
