/*
 * Runs one of three firewall-screen actions chosen by a code and returns the result cast to the
 * caller's type R. Code 0 finishes the activity, code 1 builds the level picker items, and any
 * other code flips the IPv6 firewall flag and saves it.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.FirewallLevel
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toFirewallLevel
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

class FirewallLambda<R>(
    @JvmField val activity: FirewallActivity,
    private val action: Int
) : () -> R {
    /**
     * The cast is unchecked, so R has to match what dispatch returns for the code: a list of
     * KeyValueSelectedDialogItemBean for code 1, and Unit for every other code.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any {
        when (action) {
            0 -> activity.finish()
            1 -> {
                val levels = FirewallLevel.values()
                val items = ArrayList<KeyValueSelectedDialogItemBean>(levels.size)
                // Items follow the declaration order of FirewallLevel.values(). An item is
                // selected when it equals the level converted from mFirewallInfo.firewallLevel.
                for (it in levels) {
                    items.add(
                        KeyValueSelectedDialogItemBean(
                            it,
                            it.toDescription(activity),
                            toFirewallLevel(activity.mFirewallInfo.firewallLevel) == it,
                        )
                    )
                }
                return items
            }
            else -> {
                activity.mFirewallInfo.setIpv6FirewallEnable(!activity.mIpv6SwitchView.isChecked())
                activity.saveFirewallInfo(activity.mFirewallInfo)
            }
        }
        return Unit
    }
}
