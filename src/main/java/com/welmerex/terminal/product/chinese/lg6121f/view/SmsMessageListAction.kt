/*
 * Drives the SMS list page's actions. One class serves both as a no-argument function and as an Rx
 * click consumer, and an integer type picks its behaviour. Clicks enter or leave manager mode,
 * raise a delete confirmation, or mark everything read. The no-argument form builds the adapter,
 * deletes, or closes manager mode. Every path works through the fragment's viewModel, adapter and
 * disposables.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSession
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * As a Function0: type 0 builds the adapter, 1 deletes the checked messages, and any other value
 * leaves manager mode. As a click Consumer: 0 enters manage mode, 1 leaves it, 2 asks to confirm the
 * delete, any other value marks all as read.
 */
class SmsMessageListAction(
    private val fragment: SmsMessageListFragment,
    private val type: Int
) : Function0<Any>, Consumer<Unit> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // Only type 0 returns something useful, the adapter itself; the other types return
                // Unit.
                return SmsMessageAdapter(fragment.viewModel)
            }

            1 -> {
                // The viewModel gets two values: whatever collectBodies gives, and a fresh list of
                // the bodies of sessions that are both in edit mode and checked. A checked session
                // outside edit mode adds nothing.
                fragment.viewModel.deleteSmsMessage(fragment.disposables, fragment.adapter.collectBodies(), ArrayList<SmsMessageEntity>().apply {
                    fragment.adapter.data.forEach { session: SmsMessageSession ->
                        if (session.isEditMode && session.isChecked) {
                            addAll(session.body)
                        }
                    }
                })
            }

            else -> {
                fragment.setManagerMode(false)
            }
        }
        return Unit
    }

    override fun accept(t: Unit) {
        when (type) {
            0 -> {
                // Manager mode is refused on a wired network and on an empty list, each with its
                // own toast.
                if (!fragment.viewModel.isWiredNetwork()) {
                    if (!fragment.adapter.data.isEmpty()) {
                        fragment.setManagerMode(true)
                    } else {
                        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_sms_dont_operate))
                    }
                } else {
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_sms_wired_dont_operate))
                }
            }
            1 -> fragment.setManagerMode(false)
            2 -> {
                val dialog = MFCommonBottomDialog()
                dialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_sms_delete_dont_recove), actionStyle = MFCommonBottomActionStyle.Title))
                // The delete button runs a new type-1 instance, so nothing is deleted until the
                // user confirms; cancel has no handler.
                dialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_delete_button), actionStyle = MFCommonBottomActionStyle.Square, onClick = SmsMessageListAction(fragment, 1)))
                dialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_dlg_cancel), actionStyle = MFCommonBottomActionStyle.Cancel))
                dialog.showDialog()
            }
            else -> {
                // The callback is a type-2 instance. invoke has no case 2, so it falls to else and
                // leaves manager mode once the read state has been updated.
                fragment.viewModel.updateAllSmsMessageReadState(fragment.adapter.data) { SmsMessageListAction(fragment, 2).invoke() }
            }
        }
    }
}
