/*
 * Starts activities from the application context, which has no task of its own, so
 * FLAG_ACTIVITY_NEW_TASK is added.
 */
package unnamed

import android.content.Intent
import com.blankj.utilcode.util.Utils

object IntentUtils {
    /** 从应用上下文启动，需新任务栈 */
    @JvmStatic
    fun startActivity(intent: Intent) {
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** 有页面能处理时才启动，否则忽略 */
    @JvmStatic
    fun handleIntent(intent: Intent) {
        // resolveActivity returns null when no activity matches; without this check, startActivity
        // would throw ActivityNotFoundException.
        if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
            startActivity(intent)
        }
    }
}
