package com.obraren.variant_playlet.dialog

import android.view.View

/**
 * 加密确认：[content] 为要移入加密列表的视频
 */
class LockConfirmDialog(
    private val content: String?,
    private val onConfirm: () -> Unit
) : PlayletDialog() {
    override fun initView() {
        binding.tvTitle.text = "确认加密视频"
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContent.text = content
        binding.tvConfirm.text = "加密"
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
