/*
 * Reacts to text changes in the Wi-Fi settings fields by asking AlternateSettingsStrategy to
 * refresh the save button's state. Every selector, including unknown ones, makes the same call,
 * and the changed text is not passed along.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

class WifiSettingsTextChangedCallback(
    private val strategy: AlternateSettingsStrategy,
    private val selector: Int
) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        when (selector) {
            0 -> AlternateSettingsStrategy.updateSaveButtonState(strategy)
            1 -> AlternateSettingsStrategy.updateSaveButtonState(strategy)
            2 -> AlternateSettingsStrategy.updateSaveButtonState(strategy)
            3 -> AlternateSettingsStrategy.updateSaveButtonState(strategy)
            4 -> AlternateSettingsStrategy.updateSaveButtonState(strategy)
            else -> AlternateSettingsStrategy.updateSaveButtonState(strategy)
        }
    }
}
