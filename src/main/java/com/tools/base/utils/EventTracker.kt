/*
 * Sends analytics events to the Sensors Data SDK, turning flat key/value argument sequences into a
 * JSONObject first, and holds a mutable current-scene string that callers set and read.
 * trackWithPairs and trackWithList both pad odd-length input, pair even positions as keys with the
 * following odd positions as values, and hand the result to trackEvent. trackEvent picks the SDK
 * overload by whether the parameters are null. The nested interfaces only carry string constants
 * used as event sources and parameter keys.
 */
package com.tools.base.utils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object EventTracker {

    // Current scene for tracking
    private var currentScene: String = "\u9996\u9875\u56fe\u6848"

    /**
     * 获取当前场景
     */
    @JvmStatic
    fun getCurrentScene(): String? {
        // Declared nullable but never returns null: the field starts non-empty and setCurrentScene
        // accepts only a non-null String.
        return currentScene
    }

    /**
     * Event scene constants
     */
    const val SCENE_FORM = "scene_form"

    /**
     * Event source constants
     */
    interface EventSource {
        /**
         * The constants sit in an interface companion, so Java callers can read them as
         * EventSource.APP_START.
         */
        companion object {
            const val APP_START = "app_start"
            const val APP_ACTIVITY = "app_activity"
            const val NOTIFICATION_BAR = "notification_bar"
            const val WIDGET = "widget"
            const val ACTIVITY_WIDGET = "activity_widget"
            const val FLOATING_PUSH_FIRST = "floating_push_first"
        }
    }

    /**
     * 批量上报事件参数 Keys
     */
    interface EventParamKeys {
        /**
         * These are the property names sent to the SDK; callers pass them as the even-position
         * arguments of trackWithPairs or trackWithList.
         */
        companion object {

            /**
             * 推送时间
             */
            const val pushTime = "push_time"

            /**
             * 插件状态
             */
            const val widgetState = "widget_state"

            /**
             * 推送状态
             */
            const val pushStatus = "push_status"

            const val actionName = "action_name"

            /**
             * 活动名称
             */
            const val activityName = "activity_name"

            const val activityProcess = "activity_process"

            const val eventType = "event_type"
            const val objectNum20 = "object_num20"


            const val widgetPage = "widget_page"

            const val objectNum = "object_num"


            const val objectString2 = "object_string2"

            const val positionName = "position_name"

            /**
             * 推送的标题
             */
            const val pushTitle = "push_title"

            const val activityType = "activity_type"

            const val activityEnter = "activity_enter"
            const val wallpaperState = "wallpaper_state"

            const val activityState = "activity_state"

            const val objectString = "object_string"

            const val objectId = "object_id"
            const val objectNum10 = "object_num10"
            const val objectNum5 = "object_num5"

            const val objectNum2 = "object_num2"

            /**
             * 链接地址
             */
            const val activityUrl = "activity_url"

            /**
             * 页面名称
             */
            const val pageName = "page_name"

            const val objectNum3 = "object_num3"

            /**
             * AIChat用户ID
             */
            const val aichatUid = "aichat_uid"

            const val objectNum4 = "object_num4"
        }
    }

    //批量上报
    @JvmStatic
    fun trackWithPairs(event: String, vararg keyAndValues: Any?) {
        // 确保键值对数量为偶数
        val paramsList = keyAndValues.toMutableList()
        // Example: ("a", 1, "b") becomes ("a", 1, "b", ""), so b is sent with an empty-string
        // value instead of reading past the end.
        if (paramsList.size % 2 != 0) {
            // 如果键值对数量为奇数，添加一个空字符串作为值
            paramsList.add("")
        }

        try {
            val jsonObject = JSONObject()
            var i = 0
            while (i < paramsList.size) {
                // A null key becomes the text "null", and non-string keys are stringified.
                val key = paramsList[i].toString()
                val value = paramsList[i + 1]
                // A repeated key overwrites the earlier entry, so the last one wins. A
                // JSONException, such as from a NaN value, ends in the empty catch and drops the
                // whole event.
                jsonObject.put(key, value)
                i += 2
            }
            // The SDK call is inside the try, so its exceptions are swallowed too.
            trackEvent(event, jsonObject)
        } catch (e: Exception) {
        }
    }

    //列表批量上报
    @JvmStatic
    fun trackWithList(event: String, list: MutableList<Any?>) {
        // Unlike trackWithPairs, the padding is appended to the caller's own list, so the caller
        // sees the extra element afterwards.
        if (list.size % 2 != 0) {
            // 如果键值对数量为奇数，添加一个空字符串作为值
            list.add("")
        }

        try {
            val jsonObject = JSONObject()
            var i = 0
            while (i < list.size) {
                val key = list[i].toString()
                val value = list[i + 1]
                jsonObject.put(key, value)
                i += 2
            }
            trackEvent(event, jsonObject)
        } catch (e: Exception) {
        }
    }
    /**
     * 神策数据上报封装
     *
     * @param event        事件名称
     * @param jsonObject   事件参数
     */
    @JvmStatic
    fun trackEvent(event: String, jsonObject: JSONObject?) {
        val message = "$event ----> ${jsonObject?.toString()}"
        // With no parameters, the single-argument overload sends the event without properties.
        if (jsonObject == null) {
            SensorsDataAPI.sharedInstance().track(event)
        } else {
            SensorsDataAPI.sharedInstance().track(event, jsonObject)
        }
    }

    /**
     * 设置当前场景
     */
    @JvmStatic
    fun setCurrentScene(name: String) {
        // Affects every later getCurrentScene call; earlier values are not kept.
        currentScene = name
    }

}
