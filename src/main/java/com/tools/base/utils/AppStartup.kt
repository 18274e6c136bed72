/*
 * On each launch, refreshes the day-based state, then raises the stored app-open count by one.
 */
package com.tools.base.utils

/**
 * 每次启动：记录安装时间、跨天重置，并累计打开次数
 */
class AppStartup {
    fun start() {
        UserPreferences.updateDailyState()
        UserPreferences.setOpenAppTimes(UserPreferences.getOpenAppTimes() + 1)
    }
}
