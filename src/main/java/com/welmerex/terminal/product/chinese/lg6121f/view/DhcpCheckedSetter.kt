/*
 * Deferred action that sets a DHCP switch to a fixed state: type 0 targets the IPv4 view, and any
 * other type targets the IPv6 view.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

class DhcpCheckedSetter(
    private val activity: DhcpServerActivity,
    private val checked: Boolean,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                activity.mIpv4DhcpView.setChecked(checked)
            }

            else -> activity.mIpv6DhcpView.setChecked(checked)
        }
    }
}
