package com.obraren.variant_playlet.dialog

import android.view.View
import com.obraren.tool.utils.PrefsStore
import com.xm.ark.base.utils.toast.ToastUtils

/**
 * 设置加密列表的密码
 */
class SetPwdDialog : PlayletDialog() {
    override fun initView() {
        binding.tvTitle.text = "设置密码"
        binding.etInput.visibility = View.VISIBLE
        binding.etInput.hint = "请输入密码"
        binding.tvConfirm.setOnClickListener {
            if (input().isEmpty()) {
                ToastUtils.showSingleToast(requireContext(), "密码不能为空")
            } else {
                PrefsStore.putString("key_lock_video_pwd", input())
                ToastUtils.showSingleToast(requireContext(), "密码设置成功")
                dismiss()
            }
        }
    }
}
