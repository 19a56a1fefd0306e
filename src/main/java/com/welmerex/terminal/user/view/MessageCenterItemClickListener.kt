/*
 * Routes taps on message center rows. The check icon, and any row tap in edit mode, go to the
 * supplied callback with the position and bean. The swipe delete button asks the view model to
 * delete just that one message. A normal row tap marks the message read and hands it to the view
 * model's jump handling, with a ListItemChangedNotifier for that position.
 */
package com.welmerex.terminal.user.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.device.view.ActivityStateLambda
import com.welmerex.terminal.product.chinese.lg6121f.view.ListItemChangedNotifier
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.MessageCenterItemBean

/**
 * <pre>
 * desc   : 消息中心列表项监听器
 * </pre>
 */
class MessageCenterItemClickListener(val activity: MessageCenterActivity, val callback: ActivityStateLambda) :
    OnItemClickListener,
    OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the activity's adapter; an item there that is not a
        // MessageCenterItemBean makes this cast throw.
        val data = activity.adapter.data[position] as MessageCenterItemBean
        when (view.id) {
            R.id.iv_check -> callback(position, data)
            R.id.fl_recycler_item_swipe_menu_delete -> {
                activity.viewModel.deleteMessageList(activity.disposables, activity.adapter, arrayListOf(data),
                    MessageCenterLambda(activity, 2))
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = activity.adapter.data[position] as MessageCenterItemBean
        if (activity.editMode) {
            callback(position, data)
        } else {
            // Set on the entity before the jump call, so the notifier for this position sees the
            // message as read.
            data.entity.msgRead = true
            activity.viewModel.processMessageJumpEvent(data.entity, activity.disposables, ListItemChangedNotifier(
                activity,
                position,
                1
            ))
        }
    }
}
