/*
 * Each reader parses the whole reply text again with fastjson and takes the part it needs: the
 * data member as an object, a list or a field, or the top-level flag and message.
 */
package com.alsavo.shop.ui.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alsavo.shop.ui.domain.ResultInfo;

import java.util.ArrayList;

/**
 * Reads the server's replies {"flag":…,"message":…,"data":…}.
 */
public class AppJsonUtil {

    public static <T> T getObject(String result, Class<T> clazz) {
        return JSON.parseObject(result).getObject("data", clazz);
    }

    /**
     * data as a list; no data gives an empty list.
     */
    public static <T> ArrayList<T> getArrayList(String result, Class<T> clazz) {
        JSONArray array = JSON.parseObject(result).getJSONArray("data");
        // The list is copied into a fresh ArrayList, so callers may add to it. Example: no data
        // gives an empty list, and data holding two objects gives two items.
        return array == null ? new ArrayList<T>() : new ArrayList<T>(array.toJavaList(clazz));
    }

    public static String getString(String result, String key) {
        return JSON.parseObject(result).getJSONObject("data").getString(key);
    }

    public static ResultInfo getResultInfo(String result) {
        return JSON.parseObject(result, ResultInfo.class);
    }
}
