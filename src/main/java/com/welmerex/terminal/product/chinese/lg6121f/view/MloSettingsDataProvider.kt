/*
 * Supplies data or actions for MloSettingsActivity by mode, with the result cast to the caller's
 * R: mode 0 starts deleting the current MLO binding and returns Unit, mode 1 returns a copy of the
 * edited bean, and any other mode builds the encryption-mode choices.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.WifiEncryptMode
import com.welmerex.terminal.product.chinese.lg6121f.model.toDescription
import com.welmerex.terminal.product.lib.business.WifiMloBindIndex
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

class MloSettingsDataProvider<R>(
    val activity: MloSettingsActivity,
    val mode:    Int
) : Function0<R> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any? {
        when(mode){
            0->{
                // The result handler gets the same mode, 0, so it takes its delete-result branch.
                activity.viewModel.deleteWifiMloBind(
                    activity.disposables,
                    WifiMloBindIndex(activity.mloViewBean.index),
                    MloSettingsResultHandler(mode, activity)
                )
                return Unit
            }
            1->{
                return activity.mloViewBean.copy()
            }
            else->{
                val items = arrayListOf<KeyValueSelectedDialogItemBean>()
                for (item in WifiEncryptMode.values()) {
                    // Every WifiEncryptMode becomes an item, and only the bean's current mode is
                    // marked selected.
                    items.add(KeyValueSelectedDialogItemBean(item, item.toDescription(activity), item == activity.mloViewBean.wifiEncryptMode))
                }
                return items
            }
        }
    }
}
