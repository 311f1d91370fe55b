package com.alsavo.shop.ui.config;

/**
 * 用于定义一些常量
 */
public class AppConfig {

    /**
     * 登录 action
     */
    public static final String LOGIN_ACTION = "login_action";

}
