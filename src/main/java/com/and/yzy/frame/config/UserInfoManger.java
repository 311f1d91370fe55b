package com.and.yzy.frame.config;

import com.and.yzy.frame.util.SPUtils;

/**
 * The login flag, kept in the "userConfig" SharedPreferences file (the app's UserManger keeps the
 * user's data in the same file).
 */
public class UserInfoManger {

    private static final String SP_NAME = "userConfig";
    private static final String KEY_IS_LOGIN = "isLogin";

    public static boolean isLogin() {
        // The default is a Boolean, so SPUtils.get reads it with getBoolean and returns a Boolean.
        // It gives false until setIsLogin has run.
        return (Boolean) new SPUtils(SP_NAME).get(KEY_IS_LOGIN, false);
    }

    public static void setIsLogin(boolean isLogin) {
        new SPUtils(SP_NAME).put(KEY_IS_LOGIN, isLogin);
    }
}
