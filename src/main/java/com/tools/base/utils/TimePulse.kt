/*
 * Runs callbacks repeatedly on a coroutine. After an optional initial delay, it fires once if
 * initialCallBack is set, then once per period until stopped. Each tick runs asyCallback on the
 * Default dispatcher first, then switches callback onto the main thread. A TimePulse starts at
 * most once, and stop cancels its job for good.
 */
package com.tools.base.utils

import com.blankj.utilcode.util.LogUtils
import com.obraren.tool.utils.DebugUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 基于协程的定时器
 *
 * @param delay 第一次启动的延迟
 * @param period 间隔
 * @param initialCallBack 首次立即回调
 */
class TimePulse(
    private val delay: Long,
    private val period: Long,
    private var callback: (() -> Unit)? = null,
    private var asyCallback: (() -> Unit)? = null,
    private var initialCallBack: Boolean = true
) {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var job: Job? = null
    var tag = ""
    var logEnabled = false

    /**
     * 拼接时间脉冲log（仅调试且开启时）
     */
    private fun log(msg: String) {
        if (!DebugUtils.isDebug() || !logEnabled) return
        val line = "${tag} - $msg"
    }

    /**
     * 停止
     */
    fun stop() {
        log("stop")
        job?.cancel()
    }

    fun isRunning(): Boolean {
        if (job == null) {
            return false
        }
        // False before start, and false after stop.
        return job!!.isActive
    }

    /**
     * 开始
     */
    fun start() {
        log("start")
        // Because job is never reset to null, a call after stop also lands here, so an instance
        // cannot be restarted.
        if (job != null) {
            LogUtils.e(
                "TimePulse",
                "TimePulse.start can be called only once time"
            )
            return
        }
        job = scope.launch() {
            // A zero or negative delay starts immediately.
            if (delay > 0) {
                delay(delay)
            }
            if (initialCallBack) {
                asyCallback?.invoke()
                // 切回主线程执行
                callback?.let { withContext(Dispatchers.Main) { it() } }
            }
            while (isActive) {
                // The wait comes before each repeat, so callbacks are period plus their run time
                // apart. Example: delay 0, period 1000 with an initial callback fires at roughly
                // 0, 1000 and 2000 ms.
                delay(period)
                asyCallback?.invoke()
                // 切回主线程执行
                callback?.let { withContext(Dispatchers.Main) { it() } }
                log("callback")
            }
        }
    }

}
