/*
 * Folder dialog on the shared input layout with the delete button shown. A non-empty confirm
 * closes it and passes the trimmed name to onChoose.
 */
package com.obraren.variant_playlet.dialog

import android.view.View

/**
 * 文件夹操作：输入名称后选择、删除文件夹或取消
 */
class DocumentSelectDialog(
    private val onDelete: () -> Unit,
    private val onChoose: (String) -> Unit,
    private val onCancel: () -> Unit
) : PlayletDialog() {
    override fun initView() {
        showInput("选择文件夹", "请输入文件夹名称")
        binding.tvDelete.visibility = View.VISIBLE
        onConfirmInput("文件夹名称不能为空") {
            dismiss()
            onChoose(it)
        }
        binding.tvDelete.setOnClickListener {
            dismiss()
            onDelete()
        }
        // Replaces the base class's plain dismiss listener, so cancelling also notifies onCancel.
        binding.tvCancel.setOnClickListener {
            dismiss()
            onCancel()
        }
    }
}
