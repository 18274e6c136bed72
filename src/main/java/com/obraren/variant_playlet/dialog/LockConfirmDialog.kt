/*
 * Shows the video text to confirm; confirming closes the dialog, then calls onConfirm.
 */
package com.obraren.variant_playlet.dialog

/**
 * 加密确认：[content] 为要移入加密列表的视频
 */
class LockConfirmDialog(
    private val content: String?,
    private val onConfirm: () -> Unit
) : PlayletDialog() {
    override fun initView() = showConfirm("确认加密视频", content, "加密", onConfirm)
}
