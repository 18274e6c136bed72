package com.obraren.variant_playlet.dialog

import android.view.View
import com.xm.ark.base.utils.toast.ToastUtils

/**
 * 文件夹操作：输入名称后选择、删除文件夹或取消
 */
class DocumentSelectDialog(
    private val onDelete: () -> Unit,
    private val onChoose: (String) -> Unit,
    private val onCancel: () -> Unit
) : PlayletDialog() {
    override fun initView() {
        binding.tvTitle.text = "选择文件夹"
        binding.etInput.visibility = View.VISIBLE
        binding.etInput.hint = "请输入文件夹名称"
        binding.tvDelete.visibility = View.VISIBLE
        binding.tvConfirm.setOnClickListener {
            if (input().isEmpty()) {
                ToastUtils.showSingleToast(requireContext(), "文件夹名称不能为空")
            } else {
                dismiss()
                onChoose(input())
            }
        }
        binding.tvDelete.setOnClickListener {
            dismiss()
            onDelete()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            onCancel()
        }
    }
}
