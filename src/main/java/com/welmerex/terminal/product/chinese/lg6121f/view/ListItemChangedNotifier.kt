/*
 * Refreshes one adapter row when invoked. Type 0 casts the target to SmsMessageListFragment and
 * any other type to MessageCenterActivity, so the target must match its type or the cast fails.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.user.view.MessageCenterActivity

// type 0: target is a SmsMessageListFragment, otherwise a MessageCenterActivity
class ListItemChangedNotifier(
    private val target: Any,
    private val position: Int,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> (target as SmsMessageListFragment).adapter.notifyItemChanged(position)
            else -> (target as MessageCenterActivity).adapter.notifyItemChanged(position)
        }
    }
}
