/*
 * Reads and writes one private SharedPreferences file, choosing the typed accessor from the
 * runtime type of the value on put and of the default on get. Objects are stored as Gson JSON
 * strings and read back through Gson into a given class. Every write uses apply.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences access: values typed by their default, objects stored as JSON.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";
    private static final SPUtils INSTANCE = new SPUtils();
    /**
     * Used only by saveObject and readObject.
     */
    private final Gson mGson = new Gson();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Boolean, Float or Long (anything else as its text). */
    public void put(Context ctx, String key, Object value) {
        SharedPreferences.Editor e = sp(ctx).edit();
        // A Double or any other type falls through to putString via toString, so it must be read
        // back with a String default.
        if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value == null) {
            e.remove(key);
        } else {
            e.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        e.apply();
    }

    /** The stored value of the default's type, or the default. */
    public Object get(Context ctx, String key, Object defaultValue) {
        SharedPreferences sp = sp(ctx);
        try {
            if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            } else {
                // Any default that is not one of the four boxed types reads a string, with the
                // default's toString as the fallback.
                return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
            }
        } catch (ClassCastException e) {
            // SharedPreferences throws ClassCastException when the key holds another type: after
            // put(ctx, "n", 5), get(ctx, "n", 5L) calls getLong on an int and returns 5L.
            return defaultValue;
        }
    }

    public void remove(Context ctx, String key) {
        sp(ctx).edit().remove(key).apply();
    }

    public void saveObject(Context ctx, String key, Object obj) {
        if (obj == null) {
            remove(ctx, key);
        } else {
            sp(ctx).edit().putString(key, mGson.toJson(obj)).apply();
        }
    }

    /** The object saved under key, or null when there is none or it no longer parses. */
    public <T> T readObject(Context ctx, String key, Class<T> cls) {
        String json = sp(ctx).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // Also null when the stored JSON does not parse into cls.
            return mGson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
