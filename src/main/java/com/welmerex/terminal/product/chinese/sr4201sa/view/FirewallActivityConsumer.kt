/*
 * Handles clicks on the firewall screen, with behaviour chosen by the action code given at
 * construction. Action 0 opens the firewall level picker, whose items come from FirewallLambda
 * code 1 and whose dismissal goes to SettingsSelectionHandler code 3. Action 1 toggles the IPv6
 * firewall, action 2 toggles DoS protection and any other code toggles port-scan protection. Each
 * toggle only reads its switch, writes the opposite value into the activity's mFirewallInfo, and
 * then passes the whole object to saveFirewallInfo.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.os.Bundle
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.SettingsSelectionHandler
import com.welmerex.terminal.product.chinese.sr4201sa.model.FirewallLevel
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialog
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import io.reactivex.rxjava3.functions.Consumer

class FirewallActivityConsumer(private val activity: FirewallActivity, private val action: Int) :
    Consumer<Any> {

    override fun accept(any: Any) {
        when (action) {
            0 -> {
                val dialog = KeyValueSelectedDialog<FirewallLevel>()
                val bundle = Bundle()
                bundle.putString(
                    "Title",
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_firewall_level)
                )
                bundle.putString(
                    "CancelButton",
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                )
                dialog.arguments = bundle
                // The picker list is built when the dialog asks for it; FirewallLambda code 1
                // marks as selected the level that matches the stored mFirewallInfo.firewallLevel.
                dialog.listProvider = FirewallLambda(
                    activity,
                    1
                )
                dialog.dismissCallback = SettingsSelectionHandler(
                    activity,
                    3
                )
                dialog.cancelable = true
                dialog.show(
                    activity.supportFragmentManager,
                    "KeyValueSelectedDialog"
                )
            }

            1 -> {
                // Turning the IPv6 firewall off needs a confirmation. When the switch is checked,
                // the dialog's sure action runs FirewallLambda code 2, which does the same flip
                // and save as the else branch. When the switch is unchecked, the change is applied
                // at once.
                if (activity.mIpv6SwitchView.isChecked()) {
                    val title = com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_firewall_ipv6_close
                    )
                    val sure = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                    val cancel = com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_dlg_cancel
                    )
                    val msg = com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_firewall_ipv6_close_tips
                    )
                    val dialog = MFConfirmDialog()
                    val bundle = Bundle()
                    bundle.putBoolean("ShowMsg", true)
                    bundle.putString("Title", title)
                    bundle.putString("Msg", msg)
                    bundle.putString("SureButton", sure)
                    bundle.putString("CancelButton", cancel)
                    dialog.arguments = bundle
                    dialog.confirmCallback = FirewallLambda(
                        activity,
                        2
                    )
                    dialog.showDialog()
                } else {
                    // For example, with the switch unchecked this writes true and saves.
                    activity.mFirewallInfo.setIpv6FirewallEnable(
                        !activity.mIpv6SwitchView.isChecked())
                    activity.saveFirewallInfo(activity.mFirewallInfo)
                }
            }

            2 -> {
                // Writes the inverse of the DoS switch, so checked gives false, before the info
                // object is saved.
                activity.mFirewallInfo.setDosProtectionEnable(
                    !activity.mFirewallDOSlItemView.switchView.isChecked())
                activity.saveFirewallInfo(activity.mFirewallInfo)
            }

            else -> {
                // Every action code other than 0, 1 and 2 ends here.
                activity.mFirewallInfo.setPortScanEnable(
                    !activity.mFirewallPortItemView.switchView.isChecked())
                activity.saveFirewallInfo(activity.mFirewallInfo)
            }
        }
    }
}
