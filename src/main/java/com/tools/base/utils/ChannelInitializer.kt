/*
 * Saves the activity channel through ChannelStorage when a "HAS_SET_CP" flag in PrefsStore allows
 * it, consumes the channel flag while the app is active, and routes an intent key either to
 * ChannelLauncher or to the main screen. The "HAS_SET_CP" key is shared with ChannelLauncher,
 * which reads and writes the same flag. A first-launch call sets that flag itself, so later calls
 * keep saving the channel.
 */
package com.tools.base.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.application.functions.utils.FixUtils
import com.obraren.tool.utils.AppStateUtils
import com.obraren.tool.utils.PrefsStore
import java.net.HttpsURIConnections
import unnamed.AppStateChecker
import unnamed.ChannelStorage
import unnamed.IntentUtils

/**
 * 渠道启动管理器
 */
object ChannelInitializer {
    /**
     * 设置渠道信息
     */
    @JvmStatic
    fun setupChannel(context: Context, isFirstLaunch: Boolean) {
        // The flag is written before the save, so every later non-first call also takes the save
        // path; this object always passes false as the third save argument.
        if (isFirstLaunch) {
            PrefsStore.putBoolean("HAS_SET_CP", true)
            // 前保存渠道
            ChannelStorage.saveChannel(
                context, AppStateChecker.getActivityChannel(),
                false
            )
        } else {
            // With no stored flag (default false), a non-first launch saves nothing.
            if (PrefsStore.getBoolean("HAS_SET_CP", false)) {
                // 前保存渠道
                ChannelStorage.saveChannel(
                    context, AppStateChecker.getActivityChannel(),
                    false
                )
            }
        }
    }


    /**
     * Member extension: it can be called only where ChannelInitializer is in scope as a receiver,
     * such as inside this object or a with(ChannelInitializer) block.
     */
    fun Intent.startActivity(){
        IntentUtils.startActivity(this)
    }
    /**
     * 检查活动渠道
     */
    fun checkActivityChannel(application: Application) {
        // The channel is read only for an active app, and an empty channel leaves the flag
        // untouched.
        if (AppStateUtils.isAppActive(application)) {
            val channel = AppStateChecker.getActivityChannel()
            if (channel.isNotEmpty()) {
                // The Boolean this call returns is discarded here.
                AppStateChecker.consumeChannelFlag()
            }
        }
    }

    /**
     * 发送渠道key
     */
    private fun sendHttpsKey(intentKey: String?) {
        HttpsURIConnections.sk(intentKey)
    }

    private fun dispatchFixKey(intentKey: String?) {
        FixUtils.sk(intentKey)
    }

    /**
     * 路由渠道key
     */
    fun routeIntentKey(intentKey: String, activity: Context? = null) {
        // A non-null context takes priority: the key is then ignored, even when non-empty, and the
        // main screen opens instead.
        if (activity == null) {
            // 检查传入的key是否有效
            if (!TextUtils.isEmpty(intentKey)) {
                // ChannelLauncher checks the key for emptiness again, so this guard only avoids
                // the call.
                ChannelLauncher.handleIntentKey(intentKey)
            }
        } else {
            // 有上下文时打开主页面
            AppLaunchUtils.openMainActivity(activity)
        }
    }
}
