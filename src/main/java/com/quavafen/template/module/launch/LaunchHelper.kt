/*
 * Supplies the startup task list, which holds a single DebugStartupTask.
 */
package com.quavafen.template.module.launch

import unnamed.DebugStartupTask
import unnamed.StartupTask

object LaunchHelper {
    /** 主进程启动时要执行的任务 */
    @JvmStatic
    fun createParams(): List<StartupTask> = listOf(DebugStartupTask())
}
