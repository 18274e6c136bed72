/*
 * Holds the Application passed to init; reading it before init throws
 * UninitializedPropertyAccessException.
 */
package com.obraren.tool.utils

import android.app.Application

object ToolUtils {
    lateinit var application: Application
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
