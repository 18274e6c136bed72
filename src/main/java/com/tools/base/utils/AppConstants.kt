package com.tools.base.utils

/**
 * 定义app全局常量
 */
object AppConstants {
    // 平台常量
    const val PLATFORM_CODE = "64"
    // 来源常量
    const val SOURCE_CODE = "1"
}
