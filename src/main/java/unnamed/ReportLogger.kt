/*
 * Writes each report to logcat at info level, with key and JSON joined without a separator.
 */
package unnamed

import android.util.Log

object ReportLogger {
    const val TAG = "ReportLogger"

    /** 上报结果写入日志，[key] 为上报项 */
    @JvmStatic
    fun report(key: String, json: String) {
        Log.i(TAG, "$key$json")
    }
}
