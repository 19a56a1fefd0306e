package app.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.ClickAction
import com.welmerex.terminal.widget.widget.ClickableSpanItem
import com.welmerex.terminal.widget.widget.ConfirmActionItem
import com.welmerex.terminal.widget.widget.ConfirmAttributeSet
import com.welmerex.terminal.widget.widget.MFCommonAlertDialog
import com.welmerex.terminal.widget.widget.MFCommonConfirmDialog

/**
 * Base of the binding-result view models (SupportViewModel, PlaceholderViewModel): shows the
 * bottom dialogs telling why binding a product failed. Rows are the title, the message and, when
 * given, a bottom line styled by its span item: a [ClickableSpanItem] (e.g. the hotline, from the
 * view models' raw lazy tabs, hence Any) makes the span a tappable link.
 */
open class ClickConsumer4 : ViewModel() {

    /**
     * Two-button dialog; the sure button runs [action], the cancel button only closes it.
     */
    fun showDialog(
        mgr: FragmentManager,
        title: String,
        content: String,
        bottom: String?,
        bottomSpan: Any?,
        sureText: String,
        cancelText: String,
        action: () -> Any
    ) {
        val dialog = MFCommonConfirmDialog()
        dialog.arguments = Bundle().apply {
            putString("SureButton", sureText)
            putString("CancelButton", cancelText)
        }
        dialog.items.add(ConfirmActionItem(titleAttributes(), title))
        dialog.items.add(ConfirmActionItem(text = content))
        if (bottom != null) {
            dialog.items.add(ConfirmActionItem(bottomSpan as ConfirmAttributeSet?, bottom))
        }
        dialog.sureAction = { action() }
        dialog.show(mgr, "BindingResultDialog")
    }
}

internal fun titleAttributes() = ConfirmAttributeSet(
    textSize = R.dimen.font_16,
    textColor = R.color.app_txt_color_FF_FFFFFF,
    bold = true
)

/**
 * One-button dialog (MFCommonAlertDialog) with the same rows as [ClickConsumer4.showDialog].
 */
fun ClickConsumer4.showTipsDialog(
    mgr: FragmentManager,
    title: String,
    content: String,
    bottom: String? = null,
    bottomSpan: Any? = null,
    buttonText: String
) {
    val dialog = MFCommonAlertDialog()
    dialog.arguments = Bundle().apply { putString("SureButton", buttonText) }
    dialog.alertItems.add(ClickAction(titleAttributes(), title))
    dialog.alertItems.add(ClickAction(null, content))
    if (bottom != null) {
        dialog.alertItems.add(ClickAction(bottomSpan as ConfirmAttributeSet?, bottom))
    }
    dialog.show(mgr, "BindingResultTipsDialog")
}
