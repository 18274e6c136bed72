/*
 * Turns JSON configuration text and objects into ConfigBundle, ConfigItem and ExtendedConfigItem
 * instances. parseConfig fills a bundle with three string lists, while parseItem and
 * parseExtendedItem share fillItem for the common fields, which in turn uses parseSubItem for one
 * nested object and toStringList for arrays. Each key is obtained through StringCipher.decrypt at
 * the point of lookup. Absent fields take the opt* defaults instead of throwing. In debug mode,
 * every public parse also serializes its result with fastjson.
 */
package com.xm.ark.common;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.core.DebugSwitch;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigBundle;
import unnamed.ConfigItem;
import unnamed.ExtendedConfigItem;
import unnamed.SubConfigItem;

public class ConfigParser {

    /**
     * Returns null for null or empty input and for text that is not a JSON object; otherwise every
     * list in the bundle is non-null.
     */
    public static ConfigBundle parseConfig(String jsonStr) {
        // 解析配置项JSON，含空串判空
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        ConfigBundle configBundle = new ConfigBundle();
        try {
            JSONObject json = new JSONObject(jsonStr);
            // An absent or non-array key gives an empty list here rather than null, because
            // toStringList always builds a new list.
            configBundle.primary = toStringList(json.optJSONArray(StringCipher.decrypt("")));
            configBundle.secondary = toStringList(json.optJSONArray(StringCipher.decrypt("")));
            configBundle.tertiary = toStringList(json.optJSONArray(StringCipher.decrypt("")));
        } catch (JSONException e) {
            e.printStackTrace();
            // Only the JSONObject constructor can throw here, so a parse failure yields null, the
            // same result as empty input.
            return null;
        }

        if (DebugSwitch.isDebugMode()) {
            String tag = StringCipher.decrypt("");
            String msg = StringCipher.decrypt("") + JSON.toJSONString(configBundle);
        }
        return configBundle;
    }

    /**
     * Copies elements as strings and drops empty ones; for example, an array holding "a", "" and
     * "b" gives a two-element list of "a" and "b", and a null or empty array gives an empty list.
     */
    private static List<String> toStringList(JSONArray jsonArray) {
        List<String> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                String str = jsonArray.optString(i);
                if (!TextUtils.isEmpty(str)) {
                    list.add(str);
                }
            }
        }
        return list;
    }

    /**
     * With a null object the item keeps whatever its constructor set. Otherwise, absent keys give
     * enabled true, priority 1, type and expireTime 0, false for the other flags and empty strings
     * for text.
     */
    private static void fillItem(ConfigItem item, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        item.name = jsonObj.optString(StringCipher.decrypt(""));
        item.enabled = jsonObj.optBoolean(StringCipher.decrypt(""), true);
        item.type = jsonObj.optInt(StringCipher.decrypt(""), 0);
        item.priority = jsonObj.optInt(StringCipher.decrypt(""), 1);
        // Null when the nested object is absent, so readers of subConfig must check for null.
        item.subConfig = parseSubItem(jsonObj.optJSONObject(StringCipher.decrypt("")));
        item.required = jsonObj.optBoolean(StringCipher.decrypt(""), false);
        item.link = jsonObj.optString(StringCipher.decrypt(""));
        item.visible = jsonObj.optBoolean(StringCipher.decrypt(""), false);
        item.tags = toStringList(jsonObj.optJSONArray(StringCipher.decrypt("")));
        item.expireTime = jsonObj.optLong(StringCipher.decrypt(""), 0L);
    }

    /**
     * Never returns null; a null object gives an item with no fields filled.
     */
    public static ConfigItem parseItem(JSONObject jsonObj) {
        ConfigItem item = new ConfigItem();
        fillItem(item, jsonObj);
        if (DebugSwitch.isDebugMode()) {
            String tag = StringCipher.decrypt("");
            String msg = StringCipher.decrypt("") + JSON.toJSONString(item);
        }
        return item;
    }

    /**
     * Fills the shared fields first and then the extended ones, so both sets come from the same
     * object.
     */
    public static ExtendedConfigItem parseExtendedItem(JSONObject jsonObj) {
        ExtendedConfigItem item = new ExtendedConfigItem();
        if (jsonObj != null) {
            fillItem(item, jsonObj);
            item.sticky = jsonObj.optBoolean(StringCipher.decrypt(""), false);
            item.title = jsonObj.optString(StringCipher.decrypt(""));
            item.icon = jsonObj.optString(StringCipher.decrypt(""));
            item.subtitle = jsonObj.optString(StringCipher.decrypt(""));
            item.description = jsonObj.optString(StringCipher.decrypt(""));
            item.pinned = jsonObj.optBoolean(StringCipher.decrypt(""), false);
            item.hidden = jsonObj.optBoolean(StringCipher.decrypt(""), false);
            // The deadline is written only when its key exists, so a missing key keeps the field's
            // initial value instead of forcing 0.
            if (jsonObj.has(StringCipher.decrypt(""))) {
                item.deadline = jsonObj.optLong(StringCipher.decrypt(""), 0L);
            }
            item.autoPlay = jsonObj.optBoolean(StringCipher.decrypt(""), false);
            item.landingPage = jsonObj.optString(StringCipher.decrypt(""));
            item.category = jsonObj.optString(StringCipher.decrypt(""));
            item.labels = toStringList(jsonObj.optJSONArray(StringCipher.decrypt("")));
        }
        if (DebugSwitch.isDebugMode()) {
            String tag = StringCipher.decrypt("");
            String msg = StringCipher.decrypt("") + JSON.toJSONString(item);
        }
        return item;
    }

    /**
     * Returns null rather than an empty sub-item when the object is absent.
     */
    private static SubConfigItem parseSubItem(JSONObject subJsonObj) {
        if (subJsonObj == null) {
            return null;
        }

        SubConfigItem subItem = new SubConfigItem();
        subItem.active = subJsonObj.optBoolean(StringCipher.decrypt(""), false);
        subItem.duration = subJsonObj.optLong(StringCipher.decrypt(""), 0L);
        return subItem;
    }
}
