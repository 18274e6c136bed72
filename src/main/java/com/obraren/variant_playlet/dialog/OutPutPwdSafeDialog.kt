package com.obraren.variant_playlet.dialog

import android.view.View
import com.obraren.tool.utils.PrefsStore
import com.xm.ark.base.utils.toast.ToastUtils

/**
 * 设置密保，保存后回调 [onSaved]
 */
class OutPutPwdSafeDialog(private val onSaved: () -> Unit) : PlayletDialog() {
    override fun initView() {
        binding.tvTitle.text = "设置密保"
        binding.etInput.visibility = View.VISIBLE
        binding.etInput.hint = "请输入密保手机号"
        binding.tvConfirm.setOnClickListener {
            if (input().isEmpty()) {
                ToastUtils.showSingleToast(requireContext(), "密保不能为空")
            } else {
                PrefsStore.putString("key_safe_phone_pwd", input())
                dismiss()
                onSaved()
            }
        }
    }
}
