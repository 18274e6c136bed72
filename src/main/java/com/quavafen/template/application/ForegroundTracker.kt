package com.quavafen.template.application

import android.app.Application
import com.obraren.tool.utils.AppStateUtils

/**
 * 前后台切换计数器
 *
 * 通过 Activity 生命周期统计前台 Activity 数量，
 * 用于判断应用处于前台还是后台。
 */
object ForegroundTracker {

    /**
     * 当前前台 Activity 数量
     */
    @JvmStatic
    var activityCount = 0

    /**
     * 获取当前前台 Activity 数量
     */
    fun getCount(): Int = activityCount

    /**
     * 注册 Activity 生命周期回调，仅在主进程中注册
     *
     * @param application Application 实例
     */
    fun registerCallbacks(application: Application) {
        val currentProcessName = AppStateUtils.getCurrentProcessName()
        if (!application.packageName.equals(currentProcessName)) {
            return
        }
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }
}
