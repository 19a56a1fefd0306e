/*
 * Handles a pick in a key-value selection dialog by writing the chosen key and label back into
 * InternetAccessType2Activity. The index given at construction picks the wired DHCP group or the
 * auto-switch group, and both cases end by refreshing the next-step text.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

class InternetAccessSelectHandler(private val activity: InternetAccessType2Activity, private val index: Int) :
    Function3<Int, KeyValueSelectedDialogItemBean, List<KeyValueSelectedDialogItemBean>, Unit> {

    override fun invoke(position: Int, newItem: KeyValueSelectedDialogItemBean, list:List<KeyValueSelectedDialogItemBean>) {

        when (index) {
            0 -> {
                // The key is cast to String, so an item whose key is not a String throws
                // ClassCastException.
                activity.accessMode = newItem.key as String
                activity.dhcpMode = newItem.key as String
                activity.mWriedTextView.text = newItem.value
                activity.updateNextStepText()
            }
            else -> {
                activity.accessMode = newItem.key as String
                activity.autoCellularMode = newItem.key as String
                activity.autoSwitchTextView.text = newItem.value
                activity.updateNextStepText()
            }

        }
    }

}
