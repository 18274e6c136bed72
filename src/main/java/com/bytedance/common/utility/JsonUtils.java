/*
 * Null-tolerant wrappers around org.json's JSONObject. Each getter returns the caller's default
 * when the object is null, the key is empty or the key is absent, and otherwise defers to the
 * matching opt method. putValue skips a null object or empty key and prints, rather than throws, a
 * failed put.
 */
package com.bytedance.common.utility;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static void putValue(JSONObject obj, String key, Object value) {
        if (obj != null && !StringUtils.isEmpty(key)) {
            try {
                // JSONObject.put throws JSONException for values it rejects, such as a NaN double;
                // the stack trace is printed and the caller never sees the failure.
                obj.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static int getInt(JSONObject obj, String key, int defaultValue) {
        if (obj != null && !StringUtils.isEmpty(key) && obj.has(key)) {
            // has() alone does not guarantee a usable value: optInt still returns the default when
            // the stored value cannot be coerced, e.g. "abc", while the string "12" yields 12.
            return obj.optInt(key, defaultValue);
        }
        return defaultValue;
    }

    public static String getString(JSONObject obj, String key, String defaultValue) {
        if (obj != null && !StringUtils.isEmpty(key) && obj.has(key)) {
            // optString turns non-string values into text, so a stored number 5 comes back as "5".
            return obj.optString(key, defaultValue);
        }
        return defaultValue;
    }

    public static long getLong(JSONObject obj, String key, long defaultValue) {
        if (obj != null && !StringUtils.isEmpty(key) && obj.has(key)) {
            return obj.optLong(key, defaultValue);
        }
        return defaultValue;
    }

    public static boolean getBoolean(JSONObject obj, String key, boolean defaultValue) {
        if (obj != null && !StringUtils.isEmpty(key) && obj.has(key)) {
            return obj.optBoolean(key, defaultValue);
        }
        return defaultValue;
    }
}
