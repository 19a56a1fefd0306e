/*
 * Stores the chosen dialog item's key as AppSettings.language, then has the app provider jump to
 * the splash screen; the index and list arguments are not read.
 */
package com.welmerex.terminal.device.view

import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import app.config.AppSettings

// 语言选择框的选择回调：保存所选语言并重新进入启动页
object LanguageChangeHandler : (Int, KeyValueSelectedDialogItemBean, List<KeyValueSelectedDialogItemBean>) -> Unit {

    override fun invoke(
        index: Int,
        newItem: KeyValueSelectedDialogItemBean,
        item: List<KeyValueSelectedDialogItemBean>
    ) {
        // Throws ClassCastException if the key is not a String.
        val language = newItem.key as String
        AppSettings.language = language
        ProviderManager.getAppProvider().jumpToSplash()
    }
}
