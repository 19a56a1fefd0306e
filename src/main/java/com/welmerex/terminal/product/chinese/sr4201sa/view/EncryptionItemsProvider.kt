/*
 * Builds new picker rows on every call from the activity's encryptAlgorithm or encryptMode as they
 * are at that moment, so reopening a picker reflects the activity's current values. Each row
 * carries the enum entry, its display text and whether it is checked.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptMode
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

/**
 * Rows of the guest Wi-Fi encryption pickers: kind 2 lists the algorithms, any other kind the
 * modes; the guest network's current value is the checked row.
 */
class EncryptionItemsProvider(private val activity: GuestWifiActivity, private val kind: Int) :
    () -> Collection<KeyValueSelectedDialogItemBean> {

    override fun invoke(): Collection<KeyValueSelectedDialogItemBean> {
        val items = ArrayList<KeyValueSelectedDialogItemBean>()
        // Only kind 2 gives algorithms; 0, 1 or any other number falls through to the modes
        // branch.
        if (kind == 2) {
            val current = toEncryptAlgorithm(activity.encryptAlgorithm)
            // Rows follow the enum's declaration order with none skipped; a current value equal to
            // no entry leaves every row unchecked.
            for (algorithm in EncryptAlgorithm.values()) {
                items.add(KeyValueSelectedDialogItemBean(algorithm, algorithm.toDescription(), algorithm == current))
            }
        } else {
            val current = toEncryptMode(activity.encryptMode)
            for (mode in EncryptMode.values()) {
                items.add(KeyValueSelectedDialogItemBean(mode, mode.toDescription(activity), mode == current))
            }
        }
        return items
    }
}
