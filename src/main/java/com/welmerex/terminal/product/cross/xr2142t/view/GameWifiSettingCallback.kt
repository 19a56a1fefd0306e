/*
 * Acts as a text-change listener for X2PlusGameWifiSettingActivity: every text passed in, whatever
 * the type, makes the activity re-check its confirm state.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

internal class GameWifiSettingCallback(
    private val activity: X2PlusGameWifiSettingActivity,
    private val type: Int
) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        when (type) {
            0 -> {
                activity.updateConfirmState()
            }
            else -> {
                activity.updateConfirmState()
            }
        }
    }
}
