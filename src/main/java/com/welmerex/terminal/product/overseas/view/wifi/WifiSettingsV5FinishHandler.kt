/*
 * Closes the V5 Wi-Fi settings activity when invoked, and every mode value, zero or otherwise,
 * ends in finish.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class WifiSettingsV5FinishHandler(
    private val activity: WifiSettingsActivityV5,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }

}
