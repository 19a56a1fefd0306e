/*
 * Finishes the given WifiSettingsActivityV3 when invoked; every kind value, 0 or any other, leads
 * to the same finish() call.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class FinishActivityAction(val activity: WifiSettingsActivityV3, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
