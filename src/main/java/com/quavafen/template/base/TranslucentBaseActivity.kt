/*
 * Base activity that adjusts orientation for translucent or floating windows on API 26 before
 * superclass creation, and caches views found by id.
 */
package com.quavafen.template.base

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.telravik.tool.base.activity.AbstractActivity
import unnamed.TranslucentUtils

abstract class TranslucentBaseActivity<VB: ViewBinding> : AbstractActivity<VB>() {

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        // 来解决8.0透明主题的问题
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && TranslucentUtils.isTranslucentOrFloating(this)) {
            TranslucentUtils.fixOrientation(this)
        }
        super.onCreate(savedInstanceState)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(viewId: Int): View? {
        // Misses are not stored, so an absent id is searched again on every call; found views stay
        // cached until clearViewCache.
        return viewCache[viewId] ?: this.findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }
}
