/*
 * Reacts to clicks on the guest Wi-Fi screen, with type choosing the action: 0 toggles the guest
 * switch, 1 opens the encryption-mode picker and any other value opens the encryption-algorithm
 * picker. Each picker is a KeyValueSelectedDialog filled by EncryptionItemsProvider and answered
 * by an EncryptionSelectCallback. That callback's own type has to match the kind of item the
 * dialog shows.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.os.Bundle
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialog
import io.reactivex.rxjava3.functions.Consumer

class GuestWifiClickConsumer(private val activity: GuestWifiActivity, private val type: Int) : Consumer<Unit> {
    override fun accept(t: Unit) {
        when (type) {
            0 -> {
                // The switch is flipped first, so the check below reads the new state: on shows
                // the guest Wi-Fi section, off removes it from the layout with GONE.
                activity.guestSwitchView.setChecked(!activity.guestSwitchView.isChecked)
                if (activity.guestSwitchView.isChecked) {
                    activity.guestWifiView.visibility = View.VISIBLE
                } else {
                    activity.guestWifiView.visibility = View.GONE
                }
                // Called after every toggle, so the save button can follow the changed switch
                // state.
                activity.updateSaveButton()
            }
            1 -> {
                // Mode picker: the callback is built with type 1, so it casts the chosen key to
                // EncryptMode, matching this dialog's item type.
                val dialog = KeyValueSelectedDialog<EncryptMode>()
                // The title and cancel-button texts go in under the keys Title and CancelButton.
                val bundle = Bundle()
                bundle.putString("Title", com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_relay_config_encryption_mode))
                bundle.putString("CancelButton", com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel))
                dialog.arguments = bundle
                dialog.listProvider = EncryptionItemsProvider(activity, 3)
                val callback = EncryptionSelectCallback(activity, 1)
                dialog.cancelable = true
                dialog.dismissCallback = callback
                // Both pickers use the same fragment tag, KeyValueSelectedDialog.
                dialog.show(activity.supportFragmentManager, "KeyValueSelectedDialog")

            }
            else -> {
                // Algorithm picker: the callback uses type 0, which pairs with the
                // EncryptAlgorithm items.
                val dialog = KeyValueSelectedDialog<EncryptAlgorithm>()
                val bundle = Bundle()
                bundle.putString("Title", com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_relay_config_encryption_algorithm))
                bundle.putString("CancelButton", com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel))
                dialog.arguments = bundle
                dialog.listProvider = EncryptionItemsProvider(activity, 2)
                val callback = EncryptionSelectCallback(activity, 0)
                dialog.cancelable = true
                dialog.dismissCallback = callback
                dialog.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
            }
        }
    }
}
