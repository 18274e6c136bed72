package com.obraren.tool.base.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * 标题栏：左侧返回、居中标题、右侧图标按钮
 */
open class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val density = resources.displayMetrics.density
    val backView = TextView(context)
    val titleView = TextView(context)
    val rightView = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        backView.text = "返回"
        backView.setPadding(dp(12), 0, dp(12), 0)
        backView.setOnClickListener { (context as? Activity)?.finish() }
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 18f
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(titleView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(rightView, LayoutParams(dp(48), dp(24)).apply { marginEnd = dp(12) })
    }

    private fun dp(value: Int) = (value * density).toInt()

    fun setBarTitle(title: String) {
        titleView.text = title
    }

    fun setBarRightView(@DrawableRes resId: Int) {
        rightView.setImageResource(resId)
    }

    fun setOnRightClickListener(listener: View.OnClickListener) {
        rightView.setOnClickListener(listener)
    }
}
