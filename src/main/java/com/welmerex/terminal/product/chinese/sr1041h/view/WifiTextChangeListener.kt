/*
 * Reacts to Wi-Fi field edits. Type 0 also rebuilds the 5G label from the new name. Every type
 * refreshes the save button.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

internal class WifiTextChangeListener(
    private val presenter: WifiSettingsPresenter,
    private val type: Int
) : Function1<CharSequence, Unit> {
    override fun invoke(params: CharSequence) {
        if (type == 0) {
            presenter.updateDoubleBand(presenter.doubleSwitch.isChecked)
            WifiSettingsPresenter.refreshSaveButton(presenter)
        } else {
            WifiSettingsPresenter.refreshSaveButton(presenter)
        }
    }
}
