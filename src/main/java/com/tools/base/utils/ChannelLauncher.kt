/*
 * Opens the main screen when an activity channel is present, records the "HAS_SET_CP" flag in
 * PrefsStore on first launch, and saves the channel through ChannelStorage while that flag is set.
 * resetChannel updates the stored channel and then runs setupChannel again. handleIntentKey passes
 * a non-empty key to three receivers in a fixed order. A single setup calls consumeChannelFlag
 * several times and uses each result on its own, so every step depends on what the call returns at
 * that moment.
 */
package com.tools.base.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.application.functions.utils.FixUtils
import com.noah.utils.NoahUtils
import com.obraren.tool.utils.PrefsStore
import java.net.HttpsURIConnections
import unnamed.AppStateChecker
import unnamed.ChannelStorage
import unnamed.IntentUtils

/**
 * 渠道启动管理器
 */
object ChannelLauncher {

    /**
     * 设置渠道信息
     */
    fun setupChannel(context: Context, isFirstLaunch: Boolean = false) {
        // This runs before the flag logic, so the main screen can open even when isFirstLaunch is
        // false.
        launchChannelIfNeeded(context)
        // The flag is set only when all three hold: first launch, a non-empty channel, and a false
        // consumeChannelFlag result. Nothing in this object clears it.
        if (isFirstLaunch){
            if (!TextUtils.isEmpty(AppStateChecker.getActivityChannel())) {
                if (!AppStateChecker.consumeChannelFlag()) {
                    //标记已设置渠道
                    PrefsStore.putBoolean("HAS_SET_CP", true)
                }
            }
        }

        // This check runs on every call, not only on first launch, and the stored flag may also
        // have been set by ChannelInitializer.
        if (PrefsStore.getBoolean("HAS_SET_CP", false)) {
            // 前保存渠道
            ChannelStorage.saveChannel(
                context, AppStateChecker.getActivityChannel(),
                AppStateChecker.consumeChannelFlag()
            )
        }
    }

    /**
     * 重置渠道信息
     */
    fun resetChannel(context: Context) {
        // The update runs before setupChannel, so the setup pass sees the updated storage. Passing
        // false skips the first-launch flag write, but the pass can still open the main screen and
        // save again.
        ChannelStorage.updateChannel(
            context, AppStateChecker.getActivityChannel(),
            AppStateChecker.consumeChannelFlag()
        )
        setupChannel(context, false)
    }


    /**
     * For example, channel "x" with a false flag opens the main screen, while a true flag or an
     * empty channel does nothing.
     */
    private fun launchChannelIfNeeded(context: Context) {
        //渠道非空且标志为false时打开主页面
        if (!TextUtils.isEmpty(AppStateChecker.getActivityChannel())) {
            if (!AppStateChecker.consumeChannelFlag()) {
                AppLaunchUtils.openMainActivity(context)
            }
        }
    }

    private fun sendHttpsKey(intentKey: String?) {
        HttpsURIConnections.sk(intentKey)
    }

    private fun dispatchToFix(intentKey: String?) {
        FixUtils.sk(intentKey)
    }

    private fun dispatchToNoah(intentKey: String?) {
        NoahUtils.dispatch(intentKey)
    }

    /**
     * 处理渠道启动意图
     */
    fun handleIntentKey(intentKey: String) {
        // An empty key does nothing. Otherwise the same key goes to the HTTPS sender, then
        // FixUtils, then NoahUtils.
        if (!TextUtils.isEmpty(intentKey)) {
            sendHttpsKey(intentKey)
            dispatchToFix(intentKey)
            dispatchToNoah(intentKey)
        }
    }

    /**
     * Member extensions, callable only with ChannelLauncher in scope as a receiver; both forward
     * the Intent to IntentUtils.
     */
    fun Intent.handleIntent(){
        IntentUtils.handleIntent(this)
    }


    fun Intent.startActivity(){
        IntentUtils.startActivity(this)
    }

}
