/*
 * Saves the trimmed password under key_lock_video_pwd in PrefsStore, then shows a toast and
 * closes. Empty input only shows a toast.
 */
package com.obraren.variant_playlet.dialog

import com.obraren.tool.utils.PrefsStore
import com.xm.ark.base.utils.toast.ToastUtils

/**
 * 设置加密列表的密码
 */
class SetPwdDialog : PlayletDialog() {
    override fun initView() {
        showInput("设置密码", "请输入密码")
        onConfirmInput("密码不能为空") {
            PrefsStore.putString("key_lock_video_pwd", it)
            ToastUtils.showSingleToast(requireContext(), "密码设置成功")
            dismiss()
        }
    }
}
