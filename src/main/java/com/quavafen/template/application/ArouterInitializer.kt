/*
 * Sets up ARouter with mApplication. It turns on ARouter logging and debug mode first, but only
 * when DebugUtils reports a debug build. Subclasses call super.init() to keep this setup.
 */
package com.quavafen.template.application

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tool.utils.DebugUtils

open class ArouterInitializer (application: Application) : AppInitializer(application) {
    override fun init() {
        initRouter()
    }

    private fun initRouter() {
        if (DebugUtils.isDebug()) {
            // ARouter 日志和调试模式
            ARouter.openLog()
            ARouter.openDebug()
        }
        // ARouter 初始化
        ARouter.init(mApplication)
    }
}
