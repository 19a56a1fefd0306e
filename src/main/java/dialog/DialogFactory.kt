package dialog

import android.os.Bundle
import android.view.Gravity
import com.welmerex.terminal.widget.widget.MFAlertDialog
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.MFConfirmDialog

/**
 * Builds the app's common dialogs with their arguments set. The caller sets the callbacks and
 * calls showDialog.
 */
object DialogFactory {

    /**
     * A dialog with a title, an optional message and sure/cancel buttons. The message shows only
     * when it is not empty.
     */
    @JvmStatic
    fun createConfirmDialog(title: String, sure: String, cancel: String, msg: String? = null): MFConfirmDialog {
        val dialog = MFConfirmDialog()
        dialog.arguments = Bundle().apply {
            putBoolean("ShowMsg", !msg.isNullOrEmpty())
            putString("Title", title)
            putString("Msg", msg ?: "")
            putString("SureButton", sure)
            putString("CancelButton", cancel)
        }
        return dialog
    }

    /**
     * A dialog with a title, an optional message and a single sure button. [customMsgLayout], when
     * not -1, is inflated in place of the message; [gravity] places the window.
     */
    @JvmStatic
    fun createAlertDialog(
        title: String,
        sure: String,
        msg: String? = null,
        showMsg: Boolean = !msg.isNullOrEmpty(),
        customMsgLayout: Int = -1,
        gravity: Int = Gravity.BOTTOM
    ): MFAlertDialog {
        val dialog = MFAlertDialog(gravity)
        dialog.arguments = Bundle().apply {
            putBoolean("ShowMsg", showMsg)
            putString("Title", title)
            putString("Msg", msg ?: "")
            putInt("ShowCustomMsg", customMsgLayout)
            putString("SureButton", sure)
        }
        return dialog
    }

    /**
     * A bottom dialog with an input field prefilled with [input], showing [hint] when empty and
     * [unit] after the field when not empty.
     */
    @JvmStatic
    fun createBottomInputDialog(
        title: String,
        sure: String,
        cancel: String,
        input: String? = null,
        hint: String? = null,
        unit: String? = null
    ): MFBottomInputDialog {
        val dialog = MFBottomInputDialog()
        dialog.arguments = Bundle().apply {
            putString("Title", title)
            putString("SureButton", sure)
            putString("CancelButton", cancel)
            putString("InputContent", input ?: "")
            putString("InputHint", hint ?: "")
            putString("InputUnit", unit ?: "")
        }
        return dialog
    }
}
