/*
 * Moves work between a shared background pool and the main thread.
 */
package com.obraren.tool.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadUtils {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * In a cached pool each task gets an idle thread or a new one, so tasks never queue behind
     * each other.
     */
    private val background: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun runInBackground(runnable: Runnable) {
        background.execute(runnable)
    }

    /** 已在主线程时直接执行，否则投递到主线程 */
    @JvmStatic
    fun runInUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
}
