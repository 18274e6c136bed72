/*
 * Singleton that puts the app context into AppGlobals at two Application stages. attach stores the
 * base context early. init then replaces it with the Application, stores the app label as the app
 * name and registers foreground tracking. Because the last write wins, init must follow attach.
 */
package com.tools.base.utils

import android.app.Application
import android.content.Context
import com.quavafen.template.application.ForegroundTracker
import unnamed.AppGlobals

/**
 * base 模块在 Application 各阶段的代理
 */
class BaseAppDelegate private constructor() {

    companion object {
        private val instance = BaseAppDelegate()

        @JvmStatic
        fun getInstance() = instance
    }

    fun attach(base: Context) {
        AppGlobals.appContext = base
    }

    fun init(application: Application) {
        AppGlobals.appContext = application
        AppGlobals.appName = application.applicationInfo.loadLabel(application.packageManager).toString()
        ForegroundTracker.registerCallbacks(application)
    }
}
