/*
 * Base dialog that inflates one shared layout and lets subclasses fill it. onCreateView sets
 * cancel to dismiss, then calls initView. There a subclass reveals the needed views and wires the
 * confirm button, either with showInput plus onConfirmInput or with showConfirm. binding is
 * assigned before initView runs, so subclasses can use it there but not earlier.
 */
package com.obraren.variant_playlet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obraren.variant_playlet.databinding.DialogPlayletBinding
import com.xm.ark.base.utils.toast.ToastUtils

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

    /**
     * Whitespace is trimmed, so input made only of spaces counts as empty.
     */
    protected fun input() = binding.etInput.text.toString().trim()

    protected fun showInput(title: String, hint: String) {
        binding.tvTitle.text = title
        binding.etInput.visibility = View.VISIBLE
        binding.etInput.hint = hint
    }

    /** 确认时输入为空则提示 [emptyMessage]，否则把输入交给 [onInput] */
    protected fun onConfirmInput(emptyMessage: String, onInput: (String) -> Unit) {
        binding.tvConfirm.setOnClickListener {
            // The dialog stays open on empty input; closing is left to onInput.
            if (input().isEmpty()) ToastUtils.showSingleToast(requireContext(), emptyMessage) else onInput(input())
        }
    }

    /** 显示 [content] 的确认框，确认按钮为 [label]，确认后关闭并回调 */
    protected fun showConfirm(title: String, content: String?, label: String, onConfirm: () -> Unit) {
        binding.tvTitle.text = title
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContent.text = content
        binding.tvConfirm.text = label
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
