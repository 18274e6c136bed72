/*
 * Sets up the utilcode library with the Application, so the Utils.getApp calls elsewhere work.
 */
package com.tools.base.utils

import android.app.Application
import com.blankj.utilcode.util.Utils

object BaseUtils {
    @JvmStatic
    fun init(application: Application) {
        Utils.init(application)
    }
}
