/*
 * Makes a run of dialog text clickable and colored, and the constructor's type code decides how
 * both behaviors cast their inputs. A click runs the spanClick lambda of the item held in any.
 * Drawing reads a color resource id from that item and resolves it through the dialog's resources.
 */
package com.welmerex.terminal.widget.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.eltetor.app.core.base.BaseDialogFragment

/**
 * type chooses the casts for both any and the dialog: 0 is ClickableSpanItem with MFCommonAlertDialog, 1 is
 * MFCommonCenterActionTxtSpan with MFCommonCenterDialog, 2 is ClickableSpanItem with
 * MFCommonConfirmDialog, and anything else is ClickableSpanItem with ProtocolUpdateDialog. A
 * mismatched pair throws ClassCastException.
 */
class DialogClickableSpan(
    val baseDialogFragment: BaseDialogFragment,
    val any: Any,
    val type: Int
) : ClickableSpan() {
    /**
     * Only any is cast here, so the dialog's class does not matter for clicks; types 0, 2 and
     * every other value run the same ClickableSpanItem call.
     */
    override fun onClick(widget: View) {
        when (type) {
            0 -> {
                (any as ClickableSpanItem).spanClick.invoke()
            }

            1 -> {
                (any as MFCommonCenterActionTxtSpan).spanClick.invoke()
            }

            2 -> {
                (any as ClickableSpanItem).spanClick.invoke()
            }

            else -> {
                (any as ClickableSpanItem).spanClick.invoke()
            }
        }
    }

    /**
     * Each branch calls super first, so the default link style is applied before the color
     * replaces it; types 1 and other values also turn the underline off.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (type) {
            0 -> {
                super.updateDrawState(ds)
                // spanId is passed to getColor, so it must be a color resource id, not a color
                // value.
                ds.color =
                    (baseDialogFragment as MFCommonAlertDialog).resources.getColor((any as ClickableSpanItem).spanId)
            }

            1 -> {
                super.updateDrawState(ds)
                val dialog = baseDialogFragment as MFCommonCenterDialog
                ds.isUnderlineText = false
                ds.color = dialog.resources.getColor((any as MFCommonCenterActionTxtSpan).spanColor)
            }

            2 -> {
                super.updateDrawState(ds)
                ds.color =
                    (baseDialogFragment as MFCommonConfirmDialog).resources.getColor((any as ClickableSpanItem).spanId)
            }

            else -> {
                super.updateDrawState(ds)
                val dialog = baseDialogFragment as ProtocolUpdateDialog
                ds.isUnderlineText = false
                ds.color =
                    dialog.resources.getColor((any as ClickableSpanItem).spanId)
            }
        }
    }
}
