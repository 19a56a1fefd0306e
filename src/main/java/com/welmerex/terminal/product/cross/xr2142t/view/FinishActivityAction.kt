/*
 * Closes the firmware upgrade screen when run. Both branches call finish, so the mode makes no
 * difference to the result.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

class FinishActivityAction(private val activity: FirmwareUpgradeActivity,
                           private val mode: Int) : () -> Unit {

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
