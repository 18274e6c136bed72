/*
 * Gates access to changing the password: the user must enter either the stored lock password or
 * the stored security answer. Two text watchers set the submit button's selected state as each
 * field is edited. On tap, the click handler requires exactly one field to be filled and compares
 * its trimmed text with the value saved under the matching PrefsStore key. A match routes to
 * "/playlet/changePwdActivity" and closes this screen; a mismatch deselects the button and shows
 * an error toast.
 */
package com.obraren.variant_playlet.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.xm.ark.base.utils.toast.ToastUtils
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.utils.PrefsStore
import com.obraren.variant_playlet.databinding.ActivityVerifyOldPwdBinding

@Route(path = "/playlet/verifyPwdActivity")
class VerifyOldPwdActivity : AbstractActivity<ActivityVerifyOldPwdBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityVerifyOldPwdBinding =
        ActivityVerifyOldPwdBinding.inflate(inflater)

    override fun initView() {
        disableSubmit()
        binding.etPwdOld.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each watcher reads only its own field, so the field edited last decides the
                // button state; for example, typing into etPwdOld and then clearing etPwdSafe
                // leaves the button deselected.
                override fun afterTextChanged(s: Editable?) {
                    if (binding.etPwdOld.getText().toString().trim().isNotEmpty()) {
                        enableSubmit()
                    } else {
                        disableSubmit()
                    }
                }
            })
        }
        binding.etPwdSafe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.etPwdSafe.getText().toString().trim().isNotEmpty()) {
                    enableSubmit()
                } else {
                    disableSubmit()
                }
            }
        })
        // The selected state only changes how the button looks and does not block clicks, so this
        // handler checks both fields again itself.
        binding.tvSubmit.setOnClickListener {
            if (binding.etPwdOld.getText().toString().trim().isEmpty() && binding.etPwdSafe.getText().toString()
                    .trim().isEmpty()
            ) {
                disableSubmit()
                return@setOnClickListener
            }
            // Only one of the two inputs may be filled in
            if (!TextUtils.isEmpty(binding.etPwdOld.getText().toString().trim()) && !TextUtils.isEmpty(
                    binding.etPwdSafe.getText().toString().trim()
                )
            ) {
                disableSubmit()
                return@setOnClickListener
            }
            // Reaching here means exactly one field holds text, so an empty etPwdOld means the
            // security answer is the one being checked.
            if (binding.etPwdOld.getText().toString().trim().isEmpty()) {
                if (binding.etPwdSafe.getText().toString()
                        .trim() == PrefsStore.getString("key_safe_phone_pwd")
                ) {
                    // The next screen is opened before finish(), so pressing back from it does not
                    // return to this check.
                    ARouter.getInstance().build("/playlet/changePwdActivity").navigation()
                    finish()
                } else {
                    disableSubmit()
                    ToastUtils.showSingleToast(this, "密保错误")
                }
            } else {
                if (binding.etPwdOld.getText().toString()
                        .trim() == PrefsStore.getString("key_lock_video_pwd")
                ) {
                    ARouter.getInstance().build("/playlet/changePwdActivity").navigation()
                    finish()
                } else {
                    disableSubmit()
                    ToastUtils.showSingleToast(this, "密码错误")
                }
            }
        }
    }

    override fun initData() {
    }

    private fun disableSubmit() {
        binding.tvSubmit.isSelected = false
    }

    private fun enableSubmit() {
        binding.tvSubmit.isSelected = true
    }
}
