/*
 * Applies a Boolean to the light's switch: mode 0 sets the checked state to it, and any other mode
 * flips the state only when the value is true.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class IndicatorSwitchSetter(

    val light: IndicatorLight,

    val mode: Int

) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        when (mode) {

            0 -> {

                light.mSwitchView.setChecked(it as Boolean)
            }

            else -> {

                if (it as Boolean) {

                    light.mSwitchView.setChecked(!light.mSwitchView.isChecked)
                }
            }
        }
    }
}
