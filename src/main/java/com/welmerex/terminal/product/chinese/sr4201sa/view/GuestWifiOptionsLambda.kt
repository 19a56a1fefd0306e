/*
 * Supplies actions and option lists for the guest Wi-Fi screen. The result depends on `branch`: 0
 * and 1 finish the activity, 2 builds the encryption algorithm choices, and any other value builds
 * the encryption mode choices. In each list, the entry that matches the activity's current setting
 * is marked as selected.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptMode
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

class GuestWifiOptionsLambda(val activity: GuestWifiActivity, val branch: Int) : () -> Any {

    override fun invoke(): Any {
        when (branch) {
            0 -> return activity.finish()
            1 -> return activity.finish()
            2 -> {
                return arrayListOf<Any>().apply {
                    for (encryptAlgorithm in EncryptAlgorithm.values()) {
                        // In WPA3-SAE or mixed WPA2/WPA3 mode, `TkipAes` is left out; every other
                        // algorithm is always listed. For example, in `Wpa3Sae` mode the list
                        // holds all algorithms except `TkipAes`.
                        if ((toEncryptMode(activity.encryptMode) != EncryptMode.Wpa3Sae &&
                                    toEncryptMode(activity.encryptMode) != EncryptMode.Wpa2PskWpa3Psk) ||
                            encryptAlgorithm != EncryptAlgorithm.TkipAes) {
                            add(KeyValueSelectedDialogItemBean(encryptAlgorithm,
                                encryptAlgorithm.toDescription(),
                                toEncryptAlgorithm(activity.encryptAlgorithm) == encryptAlgorithm))
                        }
                    }
                }
            }
            else -> return arrayListOf<Any>().apply {
                // Every encryption mode is offered, with no filtering.
                for (encryptMode in EncryptMode.values()) {
                    add(KeyValueSelectedDialogItemBean(encryptMode,
                        encryptMode.toDescription(activity),
                        toEncryptMode(activity.encryptMode) == encryptMode))
                }
            }
        }
    }
}
