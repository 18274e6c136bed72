/*
 * Confirmation dialog showing the given text; its delete button closes the dialog, then runs
 * onConfirm.
 */
package com.obraren.variant_playlet.dialog

/**
 * 删除确认：[title] 为提示，[content] 为要删除的内容
 */
class DeleteConfirmDialog(
    private val title: String,
    private val content: String?,
    private val onConfirm: () -> Unit
) : PlayletDialog() {
    override fun initView() = showConfirm(title, content, "删除", onConfirm)
}
