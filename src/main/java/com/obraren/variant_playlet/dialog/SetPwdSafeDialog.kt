/*
 * Stores the trimmed non-empty entry under key_safe_phone_pwd, closes, then calls onSaved. Empty
 * input keeps the dialog open and shows a toast.
 */
package com.obraren.variant_playlet.dialog

import com.obraren.tool.utils.PrefsStore

/**
 * 设置密保，保存后回调 [onSaved]
 */
class SetPwdSafeDialog(private val onSaved: () -> Unit) : PlayletDialog() {
    override fun initView() {
        showInput("设置密保", "请输入密保手机号")
        onConfirmInput("密保不能为空") {
            PrefsStore.putString("key_safe_phone_pwd", it)
            dismiss()
            onSaved()
        }
    }
}
