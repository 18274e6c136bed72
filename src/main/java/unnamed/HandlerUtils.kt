/*
 * Posts work to a Handler bound to the main Looper, so callers on any thread get main-thread
 * execution, with delays given in milliseconds.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object HandlerUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 投递到主线程执行 */
    @JvmStatic
    fun postOnMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }
}
