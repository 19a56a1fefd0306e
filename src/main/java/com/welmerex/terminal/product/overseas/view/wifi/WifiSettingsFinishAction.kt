/*
 * Closes WifiSettingsActivityV2 when invoked; every type value calls finish.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class WifiSettingsFinishAction(val activity:WifiSettingsActivityV2, val type: Int) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
