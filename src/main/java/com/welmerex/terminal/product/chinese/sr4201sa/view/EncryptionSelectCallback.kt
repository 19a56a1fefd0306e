/*
 * Handles a choice made in a key-value selection dialog on the guest Wi-Fi screen. It stores
 * either the chosen encryption algorithm or the chosen mode on the activity, then refreshes the
 * encryption views.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

class EncryptionSelectCallback(private val activity: GuestWifiActivity, private val type: Int) : (Int, KeyValueSelectedDialogItemBean, List<*>) -> Unit {
    override fun invoke(
        selectedPosition: Int,
        selectedItem: KeyValueSelectedDialogItemBean,
        selectedItemList: List<*>
    ) {
        // Type 0 casts the selected key to EncryptAlgorithm and any other type casts it to
        // EncryptMode. A key of the other kind throws ClassCastException, so type must match the
        // dialog's items.
        when (type) {
            0 -> {
                val encryptAlgorithm = selectedItem.key as EncryptAlgorithm
                // Stores the enum's value, not the enum itself.
                activity.encryptAlgorithm = encryptAlgorithm.value
                activity.refreshEncryptViews()
            }
            else -> {
                val encryptMode = selectedItem.key as EncryptMode
                activity.encryptMode = encryptMode.value
                activity.refreshEncryptViews()
            }
        }
    }
}
