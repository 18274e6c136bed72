/*
 * Compares the trimmed input with the value stored under key_lock_video_pwd. On a match it closes
 * and routes to /playlet/myvideoActivity with mIsPwd true; otherwise it shows a toast and stays
 * open.
 */
package com.obraren.variant_playlet.dialog

import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tool.utils.PrefsStore
import com.xm.ark.base.utils.toast.ToastUtils

/**
 * 输入密码，正确时打开加密列表
 */
class VerifyPwdDialog : PlayletDialog() {
    override fun initView() {
        showInput("输入密码", "请输入密码")
        binding.tvConfirm.setOnClickListener {
            if (input() == PrefsStore.getString("key_lock_video_pwd")) {
                dismiss()
                ARouter.getInstance().build("/playlet/myvideoActivity")
                    .withBoolean("mIsPwd", true).navigation()
            } else {
                ToastUtils.showSingleToast(requireContext(), "密码错误")
            }
        }
    }
}
