/*
 * Handles clicks on the DHCP server switches of DhcpServerActivity: mode 0 drives the IPv4 switch
 * and every other mode drives the IPv6 switch. Each branch builds a DhcpToggleAction for its
 * protocol and either runs it at once or hands it to the close-confirm dialog.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.dispatch2.ActionDispatcher
import io.reactivex.rxjava3.functions.Consumer

class DhcpSwitchListener (
    val activity: DhcpServerActivity,
    val mode: Int
) : Consumer<Any> {
    override fun accept(p0: Any) {
        when(mode){
            0->{
                // The click event must carry Unit; any other payload fails this cast.
                p0 as Unit
                val ipv4OnChanged = DhcpToggleAction(activity,0)
                // An enabled server is only switched off after confirmation
                if (activity.mIpv4DhcpView.switchView.isChecked) {
                    activity.showCloseConfirmDialog(ActionDispatcher(ipv4OnChanged, 14))
                } else {
                    ipv4OnChanged.invoke()
                }
            }
            else->{
                p0 as Unit
                val ipv6OnChanged = DhcpToggleAction(activity, 1)
                if (activity.mIpv6DhcpView.switchView.isChecked) {
                    activity.showCloseConfirmDialog(ActionDispatcher(ipv6OnChanged, 15))
                } else {
                    ipv6OnChanged.invoke()
                }
            }
        }


    }

}
