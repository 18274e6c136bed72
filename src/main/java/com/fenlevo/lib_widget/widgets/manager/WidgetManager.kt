/*
 * Manages one home-screen widget, WithDrawProgressWidget, and the data behind it.
 * addWidgetIfAllowed checks app state and whether the app is in the foreground, then hands off to
 * requestPinIfNeeded. That method either runs the caller's callback or asks the launcher to pin
 * the widget, and it can set the in-memory pinRequested flag so later calls skip the prompt.
 * fetchHotDramas stores a JSON list in PrefsStore, which getCachedHotDramas reads back, and then
 * asks the registered WidgetListener to refresh. shouldShowReminder and updateDailyTimestamps both
 * build PrefsStore boolean keys by appending formatNow(), and toggleWidgetMode flips a stored mode
 * between 1 and 2.
 */
package com.fenlevo.lib_widget.widgets.manager

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenlevo.lib_widget.bean.WidgetHotDramaBean
import com.fenlevo.lib_widget.utils.Rom
import com.fenlevo.lib_widget.utils.WidgetStateHelper
import com.fenlevo.lib_widget.widgets.ui.WithDrawProgressWidget
import com.quavafen.template.StringCipher
import com.tools.base.utils.EventTracker
import com.tools.base.utils.VersionUtils
import com.obraren.tool.network.NetworkClient
import com.obraren.tool.network.UrlBuilder
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.utils.Handlers
import com.obraren.tool.utils.PrefsStore
import unnamed.AppStateChecker
import unnamed.WidgetListener
import unnamed.WidgetProvider
import unnamed.WidgetRegistry

/**
 * 桌面小部件管理类
 */
object WidgetManager {
    /**
     * Held in memory only, so it starts as false in each new process. requestPinIfNeeded sets it
     * only when its z argument is true, and once it is true that method runs the callback instead
     * of prompting again.
     */
    private var pinRequested = false

    @JvmField
    val WIDGET_TAG = StringCipher.decrypt("")
    /**
     * Action set on the intent that is wrapped into the PendingIntent passed to
     * requestPinAppWidget.
     */
    private val PIN_ACTION = StringCipher.decrypt("")
    @JvmField
    val DEFAULT_SOURCE = StringCipher.decrypt("")

    /**
     * Looks up the instance ids the launcher holds for provider class c; an empty array means no
     * instance of that widget is placed.
     */
    private fun hasWidget(context: Context, c: Class<*>): Boolean {
        val manager: AppWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds: IntArray = manager.getAppWidgetIds(ComponentName(context, c))
        return appWidgetIds.isNotEmpty()
    }

    /**
     * Requests a pin only on API 26 and above, and only when the launcher reports that pinning is
     * supported; on older devices nothing is requested. After the request, an event carrying s is
     * tracked on vivo or Xiaomi ROMs only.
     */
    private fun requestPinWidget(context: Context, c: Class<*>, s: String) {
        val manager = AppWidgetManager.getInstance(context.applicationContext)
        val name = ComponentName(context, c)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager != null && manager.isRequestPinAppWidgetSupported) {
                StringCipher.decrypt("")
                val ordinalIntent = Intent()
                ordinalIntent.setAction(PIN_ACTION)

                // 获取对应的 PendingIntent
                val pendingIntent= PendingIntent.getBroadcast(context, 0, ordinalIntent, PendingIntent.FLAG_UPDATE_CURRENT)

                // 请求系统将小部件固定到桌面
                manager.requestPinAppWidget(name, Bundle(), pendingIntent)
                if (RomUtils.isVivo()) {
                    EventTracker.trackWithPairs(StringCipher.decrypt(""), StringCipher.decrypt(""), s, StringCipher.decrypt(""), StringCipher.decrypt(""))
                } else {
                    if (RomUtils.isXiaomi()) {
                        EventTracker.trackWithPairs(StringCipher.decrypt(""), StringCipher.decrypt(""), s, StringCipher.decrypt(""), StringCipher.decrypt(""))
                    }
                }
            }
        } else {
            StringCipher.decrypt("")
        }
    }

    /**
     * Called by addWidget 200 ms after provider.prepare. If the provider still reports no widget
     * added, it tracks an event and sets the widget state to true through WidgetStateHelper.
     */
    private fun showAddWidgetFallback(
        provider: WidgetProvider,
        context: Context
    ) {
        if (!provider.isWidgetAdded(context)) {
            StringCipher.decrypt("")
            EventTracker.trackWithPairs(
                StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""),
                WithDrawProgressWidget.widgetTag(), StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
            WidgetStateHelper.markWidgetState(context, true)
        }
    }

    /**
     * Checks three cases in order: a widget is already placed, so the callback runs; a pin was
     * already requested in this process, so the callback runs; otherwise an event is tracked and a
     * pin is requested, and the callback is not invoked. z controls whether that request is
     * remembered in pinRequested.
     */
    private fun requestPinIfNeeded(
        context: Context,
        z: Boolean,
        function: () -> Unit
    ) {
        if (hasWidget(context, WithDrawProgressWidget::class.java)) {
            StringCipher.decrypt("")
            function.invoke()
        } else if (getPinRequested()) {
            function.invoke()
        } else {
            EventTracker.trackWithPairs(
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                WithDrawProgressWidget.widgetTag(), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""),
                ""
            )
            requestPinWidget(
                context,
                WithDrawProgressWidget::class.java,
                WithDrawProgressWidget.widgetTag()
            )
            if (z) {
                setPinRequested(true)
            }
        }
    }

    /**
     * 判断是否添加了指定的小部件
     */
    @JvmStatic
    fun hasAppWidget(context: Context, c: Class<*>): Boolean {
        // Public static entry point for Java callers; it delegates to the private check.
        return hasWidget(context, c)
    }

    /**
     * Formats the current time with a pattern from StringCipher. Keys that append this value match
     * only while the formatted string stays the same.
     */
    private fun formatNow(): String {
        return TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringCipher.decrypt("")))
    }

    /**
     * Returns an empty list when nothing has been stored yet or when the stored array parses to no
     * items; otherwise it returns the parsed beans.
     */
    fun getCachedHotDramas(): List<WidgetHotDramaBean> {
        val string = PrefsStore.getString(StringCipher.decrypt(""))
        if (string.isNullOrEmpty()) {
            return emptyList()
        }
        val array = JSON.parseArray(string, WidgetHotDramaBean::class.java)
        if (array.isNotEmpty()) {
            return array
        } else {
            return emptyList()
        }
    }

    /**
     * 判断 intent 是否带有非空的字符串参数
     */
    fun hasPayloadExtra(intent: Intent?): Boolean {
        // Returns false for a null intent, a missing extra or an empty string.
        return intent != null && !(intent.getStringExtra(StringCipher.decrypt("")).isNullOrEmpty())
    }

    /**
     * 在应用状态允许且处于前台时请求添加小部件，否则直接执行回调
     */
    fun addWidgetIfAllowed(context: Context, force: Boolean, function: () -> Unit) {
        // A suspended or blocked app, or one in the background, skips the pin logic and only runs
        // the callback. Only a foreground app in neither state reaches requestPinIfNeeded.
        if (AppStateChecker.isSuspended() || AppStateChecker.isBlocked()) {
            StringCipher.decrypt("")
            function.invoke()
        } else if (!AppUtils.isAppForeground()) {
            function.invoke()
        } else {
            requestPinIfNeeded(context, force, function)
        }
    }

    /**
     * 发送小部件刷新的广播
     *
     * @param context 上下文
     */
    fun sendRefreshBroadcast(context: Context) {
        // 创建自定义广播意图
        val intent = Intent()

        // 设置广播 action
        intent.setAction(StringCipher.decrypt(""))

        // 判断系统版本是否在O及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取应用包名
            val packageName = AppUtils.getAppPackageName()
            // 小部件类名
            val clsName = WithDrawProgressWidget::class.java!!.getName()
            // 指定接收广播的组件
            intent.component = ComponentName(packageName, clsName)
        }

        // 发送广播
        context.sendBroadcast(intent)
    }

    /**
     * 发送小部件更新的广播
     *
     * @param context 上下文
     */
    fun sendUpdateBroadcast(context: Context) {
        // 创建自定义广播意图
        val intent = Intent()

        // 设置广播 action
        intent.setAction(StringCipher.decrypt(""))

        // 判断系统版本是否在O及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取应用包名
            val packageName = AppUtils.getAppPackageName()
            // 小部件类名
            val clsName = WithDrawProgressWidget::class.java!!.getName()
            // 指定接收广播的组件
            intent.component = ComponentName(packageName, clsName)
        }

        // 发送广播
        context.sendBroadcast(intent)
    }

    /**
     * 是否有任一规则今天尚未触发
     */
    fun matchesAnyRule(): Boolean {
        // The || operator short-circuits, so later rules are not checked once one returns true.
        // Each call passes an empty mode.
        return shouldShowReminder(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            "",
        )
                || shouldShowReminder(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            "",
        )
                || shouldShowReminder(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            "",
        )
    }

    fun getPinRequested(): Boolean {
        return pinRequested
    }

    fun getWidgetMode(): Int {
        // Returns 1 when the key is absent, which is the same default toggleWidgetMode uses.
        return PrefsStore.getInt(StringCipher.decrypt(""), 1)
    }

    /**
     * 添加桌面小部件
     *
     * @param context      上下文
     */
    fun addWidget(context: Context) {
        // 获取提供的Widget接口
        val provider = WidgetRegistry.provider() ?: return
        // Returns early if no provider is registered. On a special ROM it prepares the provider
        // and checks again after 200 ms. On legacy or new ROMs it marks the state if the widget is
        // already added and otherwise requests an add. On all other ROMs it requests an add
        // directly, with force false and an empty callback.
        if (Rom.isSpecialRom) {
            provider.prepare(context)
            Handlers.postDelayed({ showAddWidgetFallback(provider, context) }, 200)
        } else if (Rom.isLegacyRom || Rom.isNewRom) {
            if (provider.isWidgetAdded(context)) {
                WidgetStateHelper.markWidgetState(context, true)
            } else {
                provider.requestAdd(context, false) {}
            }
        } else {
            provider.requestAdd(context, false) {}
        }
    }

    fun setPinRequested(z: Boolean) {
        pinRequested = z
    }

    /**
     * 切换小部件模式
     */
    fun toggleWidgetMode() {
        // If the key is absent, the default of 1 is read and 2 is stored. A stored 1 becomes 2,
        // and any other value, including an unexpected one, becomes 1.
        val mode: Int = PrefsStore.getInt(
            StringCipher.decrypt(""),
            1
        )
        if (mode == 1) {
            PrefsStore.putInt(
                StringCipher.decrypt(""),
                2
            )
        } else {
            PrefsStore.putInt(
                StringCipher.decrypt(""),
                1
            )
        }
    }

    /**
     * 规则生效且今天尚未记录时返回 true
     */
    fun shouldShowReminder(
        currentVersion: String,
        previousVersion: String,
        fromPage: String,
        mode: String
    ): Boolean {
        // A rule applies only when VersionUtils.isDifferent(previousVersion, fromPage) is true;
        // otherwise the method returns false. When it applies, the method reads the flag stored
        // under currentVersion + previousVersion + formatNow(). For example, "a", "b" and a
        // formatted time "X" give the key "abX".
        if (VersionUtils.isDifferent(previousVersion, fromPage)) {
            val key = StringCipher.decrypt("") + currentVersion + previousVersion + formatNow()
            val record: Boolean = PrefsStore.getBoolean(currentVersion + previousVersion + formatNow())
            val suffix = mode + StringCipher.decrypt("") + formatNow() +
                    StringCipher.decrypt("") + previousVersion + "-" + fromPage +
                    StringCipher.decrypt("") + record + "  "
            // True means nothing has been recorded yet under that time-scoped key.
            return !record
        } else {
            val suffix = mode + StringCipher.decrypt("") + previousVersion +
                    StringCipher.decrypt("") + fromPage
            return false
        }
    }

    /**
     * Runs asynchronously through NetworkClient. A null response, or an array that is missing or
     * empty, leaves the existing cache unchanged.
     */
    fun fetchHotDramas() {
        val dramasUrl = UrlBuilder.build(StringCipher.decrypt(""))
        val client = NetworkClient.request(dramasUrl)
        client.call(object : IResponse<JSONObject> {

            override fun onSuccess(response: JSONObject?) {
                if (response == null) {
                    return
                }
                val array = response.getJSONArray(StringCipher.decrypt(""))
                if (!array.isNullOrEmpty()) {
                    StringCipher.decrypt("")
                    StringCipher.decrypt("")

                    // Stored as a JSON string so that getCachedHotDramas can parse it back into
                    // WidgetHotDramaBean items.
                    PrefsStore.putString(StringCipher.decrypt(""), array.toJSONString())
                    val listener: WidgetListener? = WidgetRegistry.listener()
                    // No refresh happens when no listener is registered.
                    listener?.refresh()
                }
            }

            // On failure the previously cached list is kept.
            override fun onFailure(code: String?, message: String?) {
                StringCipher.decrypt("")
                StringCipher.decrypt("")
            }
        })

    }

    /**
     * 对生效的规则记录今天已触发的标记
     */
    fun updateDailyTimestamps() {
        // Each of the three blocks writes true under a prefix plus formatNow(), but only when its
        // own isDifferent check passes. The blocks are independent, so any subset of them may
        // write.
        if (VersionUtils.isDifferent(StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
        ) {
            val message = StringCipher.decrypt("") + formatNow()
            val storeKey = StringCipher.decrypt("") + formatNow()
            // Writing true again under the same key changes nothing, so repeated calls within one
            // formatted period are harmless.
            PrefsStore.putBoolean(storeKey, true)
        }
        if (VersionUtils.isDifferent(StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
        ) {
            val message = StringCipher.decrypt("") + formatNow()
            val storeKey = StringCipher.decrypt("") + formatNow()
            PrefsStore.putBoolean(storeKey, true)
        }
        if (VersionUtils.isDifferent(StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
        ) {
            val message = StringCipher.decrypt("") + formatNow()
            val storeKey = StringCipher.decrypt("") + formatNow()
            PrefsStore.putBoolean(storeKey, true)
        }
    }

    fun getWidgetModeName(): String {
        // Maps mode 1, mode 2 and any other value to three separate names, so an unexpected stored
        // value still returns a name.
        return when (getWidgetMode()) {
            1 -> StringCipher.decrypt("")
            2 -> StringCipher.decrypt("")
            else -> StringCipher.decrypt("")
        }
    }
}
