package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessage
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSession

/**
 * type 0 builds the adapter, 1 deletes the checked messages, and any other value leaves manager
 * mode.
 */
class SmsMessageListAction(
    private val fragment: SmsMessageListFragment,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                return SmsMessageAdapter(fragment.viewModel)
            }

            1 -> {
                fragment.viewModel.deleteSmsMessage(fragment.sessionKey, fragment.adapter.collectBodies(), ArrayList<SmsMessage>().apply {
                    // Only sessions that are both in edit mode and checked contribute, and all of
                    // their messages are added.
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
        // Only type 0 returns a real value; the other types return Unit.
        return Unit
    }
}
