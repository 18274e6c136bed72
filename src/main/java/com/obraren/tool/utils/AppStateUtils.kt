/*
 * Reports the current process name and whether the app counts as active.
 */
package com.obraren.tool.utils

import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.ProcessUtils
import com.quavafen.template.application.ForegroundTracker

object AppStateUtils {

    /**
     * Application.getProcessName exists only from API 28 (P), so older devices use the utility
     * library's lookup.
     */
    @JvmStatic
    fun getCurrentProcessName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else ProcessUtils.getCurrentProcessName()

    /** 主进程中有 Activity 处于前台时为活跃 */
    @JvmStatic
    fun isAppActive(application: Application): Boolean =
        application.packageName == getCurrentProcessName() && ForegroundTracker.getCount() > 0
}
