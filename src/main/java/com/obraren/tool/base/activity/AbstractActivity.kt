/*
 * Base Activity for ViewBinding screens. onCreate injects ARouter extras, inflates the binding
 * through the subclass, sets its root as content, then runs initView, initListener and initData in
 * that order.
 */
package com.obraren.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ViewBinding 页面基类：注入 ARouter 参数后依次调用 initView、initListener、initData
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    open fun initView() {
    }

    abstract fun initData()

    open fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any hook, so injected fields are ready in all three. binding
        // throws if it is read before inflateBinding returns.
        ARouter.getInstance().inject(this)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
        initData()
    }
}
