/*
 * Saves the logged-in UserInfo as fastjson text under key "userInfo" in the "userConfig" SPUtils
 * store and parses it back on each read, so every getter call rereads storage.
 */
package com.alsavo.shop.ui.config;

import com.alibaba.fastjson.JSON;
import com.and.yzy.frame.config.UserInfoManger;
import com.and.yzy.frame.util.SPUtils;
import com.alsavo.shop.ui.domain.UserInfo;

/**
 * 设置保存在本地的值
 */
public class UserManger extends UserInfoManger {

    /**
     * 保存用户信息
     * @param userInfo 实体
     */
    public static void setUserInfo(UserInfo userInfo) {
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("userInfo", JSON.toJSONString(userInfo));
    }

    /**
     * 获取用户信息
     * @return
     */
    public static UserInfo getUserInfo() {
        SPUtils spUtils = new SPUtils("userConfig");
        String userdata = (String) spUtils.get("userInfo", "{}");
        return JSON.parseObject(userdata, UserInfo.class);
    }

    public static String getMerchant_id(){
        // With nothing saved, "{}" parses to a UserInfo with null fields, so this returns null
        // rather than throwing.
        return getUserInfo() == null ? null : getUserInfo().getMerchant_id();
    }
}
