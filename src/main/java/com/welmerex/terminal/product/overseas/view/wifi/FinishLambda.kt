/*
 * No-argument callback that finishes the given WifiSettingsActivityV4 for every type value.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class FinishLambda(val activity: WifiSettingsActivityV4, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }

}
