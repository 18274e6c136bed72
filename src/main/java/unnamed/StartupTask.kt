/*
 * By default a task is synchronous and not preloaded, unless a subclass overrides these.
 */
package unnamed

import android.content.Context

/**
 * 启动任务：异步任务在后台线程执行，预加载任务先于其他任务执行
 */
abstract class StartupTask {
    abstract fun run(context: Context?)

    open fun isAsync(): Boolean = false

    open fun isPreload(): Boolean = false
}
