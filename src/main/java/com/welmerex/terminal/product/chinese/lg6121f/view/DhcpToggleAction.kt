/*
 * Toggles a DHCP server by asking the view model to apply the opposite of the switch's current
 * state. It passes a DhcpCheckedSetter holding that opposite state as the request's callback, so
 * the switch can follow the change.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

class DhcpToggleAction(private val activity: DhcpServerActivity, private val type: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val checked = activity.mIpv4DhcpView.switchView.isChecked()
                // Type 0 sends "1" and any other type sends "2"; a checked switch sends "0" and an
                // unchecked one sends "1".
                activity.dhcpViewModel.setDhcpServerData(
                    activity.disposables, "1",
                    if (checked) "0" else "1",
                    DhcpCheckedSetter(activity, !checked, 0)
                )
            }

            else -> {
                val checked = activity.mIpv6DhcpView.switchView.isChecked()
                activity.dhcpViewModel.setDhcpServerData(
                    activity.disposables, "2",
                    if (checked) "0" else "1",
                    DhcpCheckedSetter(activity, !checked, 1)
                )
            }
        }
    }
}
