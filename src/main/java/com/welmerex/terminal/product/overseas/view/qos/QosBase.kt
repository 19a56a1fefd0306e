/*
 * Base activity for the QoS screens that builds the bottom input dialogs. It passes their texts as
 * fragment arguments, together with localized Cancel and Done labels. The dialogs are only built
 * and returned, not shown.
 */
package com.welmerex.terminal.product.overseas.view.qos

import androidx.core.os.bundleOf
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.overseas.R

abstract class QosBase : SupportKeyboardActivity() {
    fun createIpDialog(title: String?, inputLeftContent: String?, inputRightContent: String?): QosBottomInputIpDialog {
        val dialog = QosBottomInputIpDialog()
        // These keys must match the ones the IP dialog reads in initData. No "InputHint" is put,
        // so that dialog's hint stays empty.
        val arguments = bundleOf("Title" to title, "InputLeftContent" to inputLeftContent)
        arguments.putString("InputRightContent", inputRightContent)
        arguments.putString("Title", title)
        arguments.putString("CancelButton", getString(R.string.overseas_words_cancel))
        arguments.putString("SureButton", getString(R.string.overseas_words_done))
        dialog.arguments = arguments
        return dialog
    }

    /**
     * Uses the same argument pattern for the single-field port dialog, with "InputContent" as the
     * only input key.
     */
    fun createPortDialog(title: String, inputContent: String?): QosBottomInputPortDialog {
        val dialog = QosBottomInputPortDialog()
        val arguments = bundleOf("Title" to title, "InputContent" to inputContent)
        arguments.putString("CancelButton", getString(R.string.overseas_words_cancel))
        arguments.putString("SureButton", getString(R.string.overseas_words_done))
        dialog.arguments = arguments
        return dialog
    }
}
