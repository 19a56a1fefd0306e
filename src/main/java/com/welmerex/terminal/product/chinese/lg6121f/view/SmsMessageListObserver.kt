/*
 * Reacts to data pushed to the SMS list. Type 0 turns a loaded entity list into sessions and shows
 * them. Any other type sets whether the manage and edit buttons are enabled, based on the network
 * kind and the current list.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity
import kotlin.Result

class SmsMessageListObserver(
    private val fragment: SmsMessageListFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val result = data as Result<List<SmsMessageEntity>?>
                if ((result)!!.isSuccess) {
                    // Only a success is shown; a failure leaves the list and its empty state as
                    // they were. A success that holds null is treated as an empty list.
                    val sessions = fragment.viewModel.getSmsMessageSessionList(result.getOrNull() ?: arrayListOf())
                    fragment.adapter.setList(sessions)
                    fragment.updateListState(sessions.isNotEmpty())
                }
            }

            else -> {
                data as String
                if (!fragment.viewModel.isWiredNetwork()) {
                    if (fragment.adapter.data.isNotEmpty()) {
                        // Reads adapter.data as it is at this moment. Manage is enabled only while
                        // the list has items, but editing stays enabled even when the list is
                        // empty.
                        SmsMessageListFragment.setEnabledWithAlpha(fragment.enterManagerView, true)
                    } else {
                        SmsMessageListFragment.setEnabledWithAlpha(fragment.enterManagerView, false)
                    }
                    SmsMessageListFragment.setEnabledWithAlpha(fragment.editMessageView, true)
                }
                // 有线网络情况下
                else {
                    SmsMessageListFragment.setEnabledWithAlpha(fragment.enterManagerView, false)
                    SmsMessageListFragment.setEnabledWithAlpha(fragment.editMessageView, false)
                }
            }
        }
        return Unit
    }
}
