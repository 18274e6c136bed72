/*
 * Payload key marking that only an item's selection state changed.
 */
package com.quavafen.template.common.rv

/** notifyItemChanged 的局部刷新标记 */
object Payload {
    const val SELECTION = "payload_selection"
}
