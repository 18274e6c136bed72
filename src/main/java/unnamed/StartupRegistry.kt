/*
 * Runs the given startup tasks with the shared app context from AppGlobals, inline or on a
 * background thread depending on each task.
 */
package unnamed

import com.obraren.tool.utils.ThreadUtils

object StartupRegistry {
    /** 登记并执行启动任务，预加载的排在前面 */
    @JvmStatic
    fun register(params: List<StartupTask>) {
        // sortedByDescending on a Boolean puts true first and is stable, so preload tasks keep
        // their given order ahead of the rest. Async tasks are only started in that order, so a
        // later sync task may finish first.
        val ordered = params.sortedByDescending { it.isPreload() }
        val context = AppGlobals.appContext
        for (task in ordered) {
            if (task.isAsync()) ThreadUtils.runInBackground { task.run(context) } else task.run(context)
        }
    }
}
