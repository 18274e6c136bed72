/*
 * Visibility shortcuts: show and visibleView both set VISIBLE, and gone also frees the layout
 * space.
 */
package com.tools.base.utils.ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visibleView() {
    visibility = View.VISIBLE
}

/** 隐藏但保留位置 */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
