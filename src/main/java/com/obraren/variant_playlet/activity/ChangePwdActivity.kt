/*
 * Lets the user set a new password: the trimmed input is stored under key_lock_video_pwd and the
 * screen closes.
 */
package com.obraren.variant_playlet.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.utils.PrefsStore
import com.obraren.variant_playlet.databinding.ActivityChangePwdBinding
import com.xm.ark.base.utils.toast.ToastUtils

/**
 * 修改密码：保存新密码后关闭
 */
@Route(path = "/playlet/changePwdActivity")
class ChangePwdActivity : AbstractActivity<ActivityChangePwdBinding>() {
    override fun inflateBinding(inflater: LayoutInflater) = ActivityChangePwdBinding.inflate(inflater)

    override fun initView() {
        binding.titleBar.setBarTitle("修改密码")
        binding.tvSubmit.setOnClickListener {
            // The input is trimmed before the check, so whitespace-only input counts as empty and
            // " 1234 " is saved as "1234".
            val pwd = binding.etPwdNew.text.toString().trim()
            if (pwd.isEmpty()) {
                ToastUtils.showSingleToast(this, "密码不能为空")
            } else {
                // This overwrites any earlier value under the key; the success toast and finish
                // run only after the write call returns.
                PrefsStore.putString("key_lock_video_pwd", pwd)
                ToastUtils.showSingleToast(this, "密码修改成功")
                finish()
            }
        }
    }

    override fun initData() {
    }
}
