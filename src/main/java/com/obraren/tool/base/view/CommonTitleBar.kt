/*
 * Builds a horizontal title bar in code: a back text that finishes the host Activity, a title that
 * fills the middle, and a fixed-size right button. The optional barRightView attribute picks the
 * right button's drawable during inflation. setBarRightView also labels that button with the
 * string resource of the same name.
 */
package com.obraren.tool.base.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.quavafen.template.R

/**
 * 标题栏：左侧返回、居中标题、右侧图标按钮
 */
open class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * dp() multiplies by this and truncates, so 12 at density 2.75 gives 33 pixels.
     */
    private val density = resources.displayMetrics.density
    val backView = TextView(context)
    val titleView = TextView(context)
    val rightView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        backView.text = "返回"
        backView.setPadding(dp(12), 0, dp(12), 0)
        // If the context is not itself an Activity, for example a wrapping context, the as? cast
        // yields null and the click does nothing.
        backView.setOnClickListener { (context as? Activity)?.finish() }
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 18f
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Zero width with weight 1 gives the title all the space the back and right views leave.
        addView(titleView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        rightView.gravity = Gravity.CENTER
        rightView.setTextColor(Color.WHITE)
        addView(rightView, LayoutParams(dp(48), dp(24)).apply { marginEnd = dp(12) })
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        val right = attributes.getResourceId(R.styleable.CommonTitleBar_barRightView, 0)
        attributes.recycle()
        // An id of 0 means the attribute was absent, so the right button keeps no image and no
        // text.
        if (right != 0) setBarRightView(right)
    }

    private fun dp(value: Int) = (value * density).toInt()

    fun setBarTitle(title: String) {
        titleView.text = title
    }

    /** 右侧按钮的图；同名的文字资源(若有)写在图上 */
    fun setBarRightView(@DrawableRes resId: Int) {
        rightView.setBackgroundResource(resId)
        // Looks up a string whose entry name equals the drawable's. For example, drawable
        // "ic_share" is labelled by string "ic_share" if one exists; otherwise the text is
        // cleared.
        val label = resources.getIdentifier(resources.getResourceEntryName(resId), "string", context.packageName)
        rightView.text = if (label != 0) resources.getString(label) else ""
    }

    fun setOnRightClickListener(listener: View.OnClickListener) {
        rightView.setOnClickListener(listener)
    }
}
