/*
 * Closes the given WifiSettingsActivityV6 when invoked as a no-argument function, whatever the
 * mode.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class FinishActivityLambda internal constructor(private val activity: WifiSettingsActivityV6, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
