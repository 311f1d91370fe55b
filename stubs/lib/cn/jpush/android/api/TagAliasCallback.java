// Stand-in for the JPush Android SDK's TagAliasCallback (not served here).
package cn.jpush.android.api;

import java.util.Set;

/** Told the outcome of setting an alias or tags; 0 means success. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
