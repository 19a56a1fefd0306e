/*
 * Handles click and text events on the SMS session screen, with actionType choosing what accept
 * does: enter edit mode, leave it, confirm deletion, or store the typed text. Confirming deletion
 * hands off to SmsMessageSessionAction 3, which deletes the checked edit-mode messages and then
 * runs action 2 to leave edit mode.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * 消息会话内容编辑界面点击事件
 * 所在界面 SmsMessageSessionFragment
 */
internal class SmsMessageSessionConsumer(
    private val fragment: SmsMessageSessionFragment,
    private val actionType: Int
) :
    Consumer<Any> {

    /**
     * p0 is read only in the else branch, so click events may carry any value.
     */
    override fun accept(p0: Any) {
        when (actionType) {
            0-> fragment.run {
                // The wired-network check runs first, so a wired connection gets its toast even
                // when the list is empty. Edit mode starts only when both checks pass.
                if (viewModel.isWiredNetwork()) {
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_sms_wired_dont_operate))
                } else if (fragment.adapter.data.isNullOrEmpty()) {
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_sms_dont_operate))
                } else {
                    setEditMode(true)
                }
            }
            1 -> fragment.run {
                setEditMode(false)
            }
            2 -> fragment.run {
                val dialog = MFCommonBottomDialog()
                // The dialog lists a title, the delete button and a cancel button, in that order.
                // Only the delete item has an onClick.
                dialog.items.add(
                    BottomActionItem(
                        com.bumptech.glide.CommonUtils.getString(fragment,R.string.product_router_sms_delete_dont_recove),
                        actionStyle = MFCommonBottomActionStyle.Title
                    )
                )
                dialog.items.add(
                    BottomActionItem(
                        com.bumptech.glide.CommonUtils.getString(fragment,R.string.product_router_delete_button),
                        actionStyle = MFCommonBottomActionStyle.Square,
                        onClick = SmsMessageSessionAction(fragment, 3)
                    )
                )
                dialog.items.add(
                    BottomActionItem(
                        com.bumptech.glide.CommonUtils.getString(fragment,R.string.product_router_dlg_cancel),
                        actionStyle = MFCommonBottomActionStyle.Cancel
                    )
                )
                dialog.showDialog()
            }
            else -> { fragment.run {
                // Text events must emit a CharSequence or this cast throws. The stored inputText
                // is what action 1 later sends, after its country code is stripped.
                val date = p0 as CharSequence
                inputText = date.toString()
            } }
        }
    }
}
