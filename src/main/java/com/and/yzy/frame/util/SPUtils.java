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
        sContext = context.getApplicationContext();
    }

    public SPUtils(String name) {
        if (sContext == null) {
            throw new IllegalStateException("SPUtils.init(Context) has not been called");
        }
        mSp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores String, Integer, Boolean, Float and Long as themselves, anything else as its toString. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mSp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Returns the stored value read as the default's type, or the default when the key is absent. */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return mSp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mSp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mSp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mSp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mSp.getLong(key, (Long) defaultValue);
        }
        return mSp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
