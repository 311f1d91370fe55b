package com.and.yzy.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file. {@link #init(Context)} must be called once (from the Application)
 * before any instance is made.
 */
public class SPUtils {

    private static Context sContext;

    private final SharedPreferences mSp;

    /** Keeps the application context; call once from Application.onCreate. */
    public static void init(Context context) {
        // Only the application context is kept, so no activity is held by this static field.
        sContext = context.getApplicationContext();
    }

    public SPUtils(String name) {
        // sContext is null until init has run, so calling this earlier throws
        // NullPointerException.
        mSp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores a Boolean as itself, anything else as its text. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mSp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Numbers and other objects are stored as text and read back as String. A null value
            // is stored as the text "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but a get right after already sees the new
        // value.
        editor.apply();
    }

    /** Returns the stored value read as the default's type, or the default when the key is absent. */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return mSp.getBoolean(key, (Boolean) defaultValue);
        }
        // Any default that is not a Boolean is cast to String and throws ClassCastException
        // otherwise. A key stored as a boolean but read with a String default also throws.
        return mSp.getString(key, (String) defaultValue);
    }
}
