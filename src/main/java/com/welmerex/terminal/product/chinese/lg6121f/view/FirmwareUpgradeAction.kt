/*
 * Maps an integer type to one step of the firmware upgrade screen, which runs when the object is
 * invoked as a no-argument function.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View

class FirmwareUpgradeAction(
    val activity: FirmwareUpgradeActivity,
    val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            ACTION_TYPE_CLOSE -> {
                activity.finish()
            }
            ACTION_TYPE_DOWNLOAD -> {
                // Each download step adds 2 to the activity's progress counter (40 becomes 42)
                // before the button is redrawn and the image state is observed.
                activity.progress += 2
                activity.progressButtonView.setProgress(activity.progress)
                activity.observeImageState()

            }
            ACTION_TYPE_CONFIRM -> {
                activity.finish()
            }
            else -> {
                // Any type not matched above reveals the finish container, ACTION_TYPE_SHOW
                // included.
                activity.mUpdateFinishContainer.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val ACTION_TYPE_CLOSE = 0
        const val ACTION_TYPE_DOWNLOAD = 1
        const val ACTION_TYPE_CONFIRM = 2
        const val ACTION_TYPE_SHOW = 3
    }
}
