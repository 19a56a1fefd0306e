/*
 * Syncs the firewall switch: kind 0 copies the view model's isFirewall, and any other kind reads a
 * Result.
 */
package com.welmerex.terminal.product.cross.view

/**
 * 防火墙开关回调
 */
class FirewallSwitchCallback(
    private val activity: ProductFirewallActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> activity.mSwitchView.isChecked = activity.viewModel.isFirewall
            else -> if ((result as Result<*>).isSuccess) {
                activity.mSwitchView.isChecked = result.getOrNull() as Boolean? ?: false
            }
        }
    }
}
