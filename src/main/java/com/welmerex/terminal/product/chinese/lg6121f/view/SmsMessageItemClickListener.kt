/*
 * Handles taps on the SMS conversation list and on controls inside each row. A row tap works by
 * mode. In manager mode the row goes to itemCallback. Otherwise the view model switches to the
 * session page, publishes the conversation with a READ action and marks it read, notifying the
 * list to refresh that position. A tap on the check icon always goes to itemCallback. A tap on the
 * swipe-delete button asks the view model to delete the conversation.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageAction
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSession
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageViewPageType

class SmsMessageItemClickListener(
    val fragment: SmsMessageListFragment,
    val itemCallback: (index: Int, item: SmsMessageSession) -> Unit
) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the fragment's adapter data directly, and the element is cast to
        // SmsMessageSession. Any other element type throws ClassCastException.
        val item = fragment.adapter.data[position] as SmsMessageSession
        if (fragment.managerMode) {
            itemCallback(position, item)
        } else {
            // The page type is set before the view bean, so the session page is selected by the
            // time the READ bean arrives.
            fragment.viewModel.switchPage.value = SmsMessageViewPageType.SESSION
            fragment.viewModel.sessionViewBeanLiveData.value = SmsMessageSessionViewBean(
                SmsMessageAction.READ, item
            )
            fragment.viewModel.updateSmsMessageReadState(
                item,
                ListItemChangedNotifier(fragment, position, 0)
            )
        }
    }

    /**
     * Child ids other than the two below are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val conversation = fragment.adapter.data[position] as SmsMessageSession
        when (view.id) {
            R.id.iv_check -> {
                // Unlike a row tap, the check icon calls the callback even when manager mode is
                // off.
                itemCallback(position, conversation)
            }
            // The delete request gets the bodies of every listed conversation plus the tapped
            // conversation's body, and runs on the fragment's disposables.
            R.id.fl_recycler_item_swipe_menu_delete -> fragment.viewModel.deleteSmsMessage(
                fragment.disposables, fragment.adapter.collectBodies(),
                conversation.body
            )
        }
    }
}
