/*
 * Closes the WiFi settings screen; every index value leads to the same finish() call, so index has
 * no effect on the outcome.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

internal class WifiSettingsFinishAction(
    private val activity: WifiSettingsActivity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
