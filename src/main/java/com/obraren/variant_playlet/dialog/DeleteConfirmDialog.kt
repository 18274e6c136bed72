package com.obraren.variant_playlet.dialog

import android.view.View

/**
 * 删除确认：[title] 为提示，[content] 为要删除的内容
 */
class DeleteConfirmDialog(
    private val title: String,
    private val content: String?,
    private val onConfirm: () -> Unit
) : PlayletDialog() {
    override fun initView() {
        binding.tvTitle.text = title
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContent.text = content
        binding.tvConfirm.text = "删除"
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
