/*
 * A no-argument callback that finishes the given activity, and both the mode 0 branch and every
 * other mode do exactly that.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class WifiSettingsFinishAction2(
    private val activity:WifiSettingsActivityV7,
    private val mode:Int
):() -> Unit {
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
