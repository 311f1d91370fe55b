// Stand-in for the JPush Android SDK's JPushInterface (not served here): no push service, it
// only keeps the alias and tags it was given.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** Keeps the last alias and tags in public fields and reports success (0) to the callback. */
public class JPushInterface {
    public static String alias;
    public static Set<String> tags;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            // The callback runs at once with 0; the SDK reports the result later, asynchronously.
            callback.gotResult(0, alias, tags);
        }
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.tags = tags == null ? null : new HashSet<>(tags);
        if (callback != null) {
            callback.gotResult(0, alias, JPushInterface.tags);
        }
    }
}
