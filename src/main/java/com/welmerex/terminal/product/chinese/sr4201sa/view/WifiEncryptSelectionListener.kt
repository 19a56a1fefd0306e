/*
 * Callback for a key/value selection dialog. It writes the chosen key's value into the settings
 * activity's per-band encryption field and then redraws the encryption views. Kind 0 treats the
 * key as an EncryptAlgorithm and any other kind as an EncryptMode. Only the G2 and G5 bands are
 * stored.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

/**
 * Stores the selected encryption algorithm (kind 0) or encryption mode (other kinds)
 * for the given wifi band and refreshes the settings screen.
 */
class WifiEncryptSelectionListener(
    val wifiType: WifiType,
    val settingsActivity: WifiSettingsActivity,
    val kind: Int,
) : (Int, KeyValueSelectedDialogItemBean, List<KeyValueSelectedDialogItemBean>) -> Unit {
    override fun invoke(pos: Int, selected: KeyValueSelectedDialogItemBean, adapter: List<KeyValueSelectedDialogItemBean>) {
        when (kind) {
            0 -> {
                when (wifiType) {
                    // If the key is not the type that kind expects, the cast throws before any
                    // field is written.
                    WifiType.G2 -> settingsActivity.encryptAlgorithm2g = (selected.key as EncryptAlgorithm).value
                    WifiType.G5 -> settingsActivity.encryptAlgorithm5g = (selected.key as EncryptAlgorithm).value
                    else -> {}
                }
            }
            else -> {
                // Mode values go to the per-band encryptMode fields instead of the algorithm
                // fields.
                when (wifiType) {
                    WifiType.G2 -> settingsActivity.encryptMode2g = (selected.key as EncryptMode).value
                    WifiType.G5 -> settingsActivity.encryptMode5g = (selected.key as EncryptMode).value
                    else -> {}
                }
            }
        }

        // Runs even when the band is neither G2 nor G5, so the views are redrawn with nothing
        // changed.
        settingsActivity.refreshEncryptionViews()
    }
}
