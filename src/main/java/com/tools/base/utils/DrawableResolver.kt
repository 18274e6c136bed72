/*
 * Looks up a drawable resource ID by name in the app's own package with Resources.getIdentifier,
 * which returns 0 when no drawable of that name exists.
 */
package com.tools.base.utils

import com.blankj.utilcode.util.Utils

/**
 * 获取app的资源图片工具
 */
object DrawableResolver {
    /**
     * 使用图片的名字来获取资源中图片的id
     */
    fun getDrawableId(imgName: String): Int {
        val resources = Utils.getApp().resources
        return resources.getIdentifier(imgName, "drawable", Utils.getApp().packageName)
    }
}
