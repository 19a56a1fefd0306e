/*
 * Applies a Boolean result to an IndicatorLight's switch: index 0 sets it directly, and any other
 * index toggles it only on success.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

class IndicatorLightHandler(private val light: IndicatorLight, private val index: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // p1 must be a non-null Boolean here and in the other branch, or the cast throws.
                val isChecked = p1 as Boolean
                light.switchView.isChecked = isChecked
            }

            else -> {
                val success = p1 as Boolean
                if (success) {
                    light.switchView.isChecked = !light.switchView.isChecked
                }
            }
        }
    }
}
