/*
 * Wraps one shared Gson instance: parsing returns null for null input or any Gson runtime failure,
 * and serialising passes straight through.
 */
package com.ixvera.base.utils;

import com.google.gson.Gson;

/**
 * Gson helpers; parsing failures give null.
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Object parseBean(String json, Class<?> cls) {
        return parseObject(json, cls);
    }

    public static String toJsonStr(Object obj) {
        return GSON.toJson(obj);
    }
}
