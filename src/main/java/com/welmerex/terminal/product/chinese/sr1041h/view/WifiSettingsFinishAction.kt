/*
 * Finishes the Wi-Fi settings activity each time it runs, whether it is used as a delayed action
 * or as a dialog's confirm action.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

class WifiSettingsFinishAction(
    private val activity: WifiSettingsActivity,
    private val selector: Int
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
