package com.obraren.variant_playlet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obraren.variant_playlet.databinding.DialogPlayletBinding

/**
 * 短剧模块对话框的公共布局：标题、内容或输入框、确认/删除/取消按钮，取消即关闭
 */
abstract class PlayletDialog : DialogFragment() {
    protected lateinit var binding: DialogPlayletBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPlayletBinding.inflate(inflater, container, false)
        binding.tvCancel.setOnClickListener { dismiss() }
        initView()
        return binding.root
    }

    abstract fun initView()

    protected fun input() = binding.etInput.text.toString().trim()
}
