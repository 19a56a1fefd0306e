/*
 * Actions for the WiFi settings screen by index. Indices 0 and 1 close the activity. Any other
 * index flips the MLO switch and reapplies the double-band state with true.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

class WifiSettings4ActionLambda(
    private val activity: WifiSettings4Activity,
    private val index: Int
) :
    () -> Unit {
    override fun invoke() {
        when (index) {

            0 -> {
                activity.finish()
            }

            1 -> {
                activity.finish()
            }

            else -> {
                activity.mloSwitchView.setChecked(!activity.mloSwitchView.isChecked())
                WifiSettings4Activity.applyDoubleBandState(activity, true)

            }
        }
    }


}
