/*
 * Closes WifiSettingsActivityV8 when invoked; both mode values lead to the same finish call.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class WifiSettingsV8FinishAction(
    val activity: WifiSettingsActivityV8,
    val mode: Int
) : Function0<Unit> {

        override fun invoke() {
            if (mode == 0) {
                activity.finish()
            } else {
                activity.finish()
            }
        }
    }
