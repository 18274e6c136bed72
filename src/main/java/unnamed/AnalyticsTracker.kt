/*
 * Holds a process-wide scene name and turns flat key/value argument lists into a JSONObject, which
 * is sent through the SensorsDataAPI shared instance. trackVarargs and trackList build the object
 * and pass it to trackEvent, which sends the event with or without properties. The nested key-name
 * constants only supply property strings for callers.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * 数据上报
 */
object AnalyticsTracker {
    /**
     * Starts as a fixed default scene name. setCurrentScene overwrites it, and nothing here sets
     * it to null, even though the getter's type is nullable.
     */
    private var currentScene = "首页图案"

    interface EntrySourceKeys {
        companion object {
            const val  APP_ACTIVITY="app_activity"
            const val  NOTIFICATION_BAR="notification_bar"      //通知栏
            const val  ACTIVITY_WIDGET="activity_widget"        //活动widget
            const val  FLOATING_PUSH_FIRST="floating_push_first"    //卓面悬浮窗推送
            const val  WIDGET="widget"
            const val  APP_START="app_start"
        }
    }

    interface WidgetParamKeys{
        companion object {
            const val PAGE_NAME = "page_name"  //具体页面名称
            const val ACTION_NAME = "action_name"  //行为名称
            const val ACTIVITY_NAME = "activity_name"  //活动名称
            const val ACTIVITY_URL = "activity_url"  //活动地址
            const val ACTIVITY_ENTER = "activity_enter"  //入口
            const val ACTIVITY_PROCESS = "activity_process"  //活动进度
            const val ACTIVITY_STATE = "activity_state"  //活动状态
            const val ACTIVITY_TYPE = "activity_type"  //活动类型
            const val OBJECT_NUM = "object_num"
            const val OBJECT_ID = "object_id"
            const val WIDGET_PAGE = "widget_page"  //widget页面
            const val WIDGET_STATE = "widget_state"
            const val WALLPAPER_STATE = "wallpaper_state"
            const val POSITION_NAME = "position_name"  //点击位置
            const val PUSH_TIME = "push_time"  //推送时间
            const val PUSH_TITLE = "push_title"  //推送内容
            const val PUSH_STATUS = "push_status"  //推送状态
        }
    }
    const val SCENE_FORM_KEY="scene_form"


    @JvmStatic
    fun setCurrentScene(name:String){
        currentScene = name
    }

    @JvmStatic
    fun getCurrentScene(): String? = currentScene

    @JvmStatic
    fun trackVarargs(event: String, vararg keyAndValues: Any?) {
        // Copies the arguments so that padding never touches the caller's array. An odd count gets
        // a trailing empty-string value, so trackVarargs("e", "a", 1, "b") sends {"a":1,"b":""}.
        val list = keyAndValues.toMutableList()
        if (list.size % 2 != 0) {
            list.add("")
        }


        // Any exception while building or sending is swallowed, so the event is dropped without
        // notice.
        try {
            val json = JSONObject()
            var i = 0
            val l = list.size
            while (i < l) {
                // Keys go through toString, so a null key becomes "null", and a repeated key keeps
                // only its last value.
                json.put(list[i].toString(), list[i + 1])
                i += 2
            }

            trackEvent(event, json)
        } catch (e: Exception) {
        }
    }

    /**
     * @info 不包含场景key
     */
    @JvmStatic
    fun trackList(event: String, list: MutableList<Any?>) {
        // Pads the caller's own list in place, so a list with an odd size is one element longer
        // after the call.
        if (list.size % 2 != 0) {
            list.add("")
        }
        try {
            val json = JSONObject()
            var i = 0
            val l = list.size
            while (i < l) {
                json.put(list[i].toString(), list[i + 1])
                i += 2
            }
            trackEvent(event, json)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun trackEvent(event: String, json: JSONObject?) {
        event + " ----> " + json?.toString()
        // A null object sends the bare event with no properties.
        if (json == null) {
            SensorsDataAPI.sharedInstance().track(event)
        } else {
            SensorsDataAPI.sharedInstance().track(event, json)
        }
    }
}
