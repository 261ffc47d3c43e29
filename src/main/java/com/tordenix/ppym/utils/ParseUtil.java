/*
 * Converts strings to numbers and booleans, and JSON text to maps and lists, without letting parse
 * failures escape. Each method catches its parse exception and falls back to zero, false, or a new
 * empty collection. Both JSON methods share one Gson instance.
 */
package com.tordenix.ppym.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lenient parsing: text that is empty or not a number gives 0 (false for booleans), and JSON that
 * cannot be read gives an empty, modifiable collection.
 */
public class ParseUtil {

    private static final Gson gson = new Gson();

    /**
     * Tries a whole number first and falls back to a decimal that is truncated, so decimal text
     * still yields an int.
     */
    public static int IntValueOf(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String text = value.trim();
        try {
            // Surrounding spaces are trimmed first, so " 42 " gives 42. "3.9" fails here and goes
            // on to the double parse.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero and clamps out-of-range values. "3.9" gives 3,
                // "-3.9" gives -3, "1e20" gives Integer.MAX_VALUE, and "NaN" gives 0.
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static float parseFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            // Exponent forms are accepted, so "1e3" gives 1000.0.
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * True for Boolean.TRUE and for text that reads "true" (any case); false for anything else,
     * null included.
     */
    public static boolean parseBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Any object is judged by its text, so a StringBuilder holding " TRUE " counts as true
        // after trim.
        return value != null && Boolean.parseBoolean(String.valueOf(value).trim());
    }

    /**
     * A JSON object as a map (numbers become Double); an empty map for empty or unreadable text.
     */
    public static Map<String, Object> parseJsonStrToMap(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // The JSON text "null" makes Gson return null, which falls through to the empty
                // map below. A JSON array or malformed text throws and is caught.
                Map<String, Object> map = gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                if (map != null) {
                    return map;
                }
            } catch (JsonParseException e) {
                // Only the stack trace is printed, and the empty default below is returned.
                e.printStackTrace();
            }
        }
        return new HashMap<>();
    }

    /**
     * A JSON array of objects as a list of maps; an empty list for empty or unreadable text.
     */
    @SuppressWarnings("unchecked")
    public static <M extends Map> List<M> parseJsonStrToMapList(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // The elements are always HashMap<String, Object> whatever M the caller names, and
                // the cast to List<M> is unchecked. Numbers inside the elements come back as
                // Double.
                List<M> list = gson.fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                if (list != null) {
                    return list;
                }
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }
}
