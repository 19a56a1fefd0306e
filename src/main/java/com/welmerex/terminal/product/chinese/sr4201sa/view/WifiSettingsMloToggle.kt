/*
 * Runs as a callback from the Wi-Fi settings screen. Types 0 to 2 close the screen, and any other
 * type flips the MLO switch and then enables double-band settings.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class WifiSettingsMloToggle(
    private val activity: WifiSettingsActivity,
    private val type:Int
) : Function0<Unit> {

    override fun invoke() {
        when(type){
            0 -> { activity.finish() }
            1 -> { activity.finish() }
            2 -> { activity.finish() }
            else -> {
                activity.mMloSwitchView.setChecked(!activity.mMloSwitchView.isChecked())
                activity.setDoubleBandEnabled(true)
            }
        }
    }
}
