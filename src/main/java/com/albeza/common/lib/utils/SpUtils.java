package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one preferences file: values under their own type, and lists and objects as JSON.
 */
public final class SpUtils {

    public static final String FILE_NAME = "albeza_prefs";

    private SpUtils() {
    }

    static SharedPreferences prefs() {
        return CollectionUtils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a value under its own type: an Integer as an int, a Boolean as a boolean, anything else as text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** Keeps the list as JSON under the key. */
    public static void putList(List<?> list, String key) {
        putString(key, new Gson().toJson(list));
    }

    /** The list kept under the key, its items of this type; empty when there is none. */
    public static <T> List<T> getList(String key, Class<T> type) {
        List<T> list = new Gson().fromJson(getString(key, "[]"), TypeToken.getParameterized(List.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Keeps the object as JSON under the key. */
    public static void putObject(Object object, String key) {
        putString(key, new Gson().toJson(object));
    }

    /** The object kept under the key, or null. */
    public static <T> T getObject(String key, Class<T> type) {
        return new Gson().fromJson(getString(key, null), type);
    }
}
