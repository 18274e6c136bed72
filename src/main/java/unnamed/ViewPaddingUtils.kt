/*
 * Sets a view's top padding and resets its left, right and bottom padding to zero.
 */
@file:JvmName("ViewPaddingUtils")

package unnamed

import android.view.View

/**
 * 设置View paddingTop
 */
fun setTopPadding(view: View, topPadding: Int) {
    view.apply { setPadding(0, topPadding, 0, 0) }
}
