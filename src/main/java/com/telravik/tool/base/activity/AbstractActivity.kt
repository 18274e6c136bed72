/*
 * Subclasses implement createBinding, which this class forwards to the base class's inflateBinding
 * hook.
 */
package com.telravik.tool.base.activity

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * 同一基类的另一名称：子类以 createBinding 创建视图
 */
abstract class AbstractActivity<VB : ViewBinding> : com.obraren.tool.base.activity.AbstractActivity<VB>() {

    abstract fun createBinding(inflater: LayoutInflater): VB

    override fun inflateBinding(inflater: LayoutInflater): VB = createBinding(inflater)
}
