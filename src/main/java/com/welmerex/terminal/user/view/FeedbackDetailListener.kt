/*
 * Handles replies on the feedback detail screen. Tapping a row's reply button opens the reply
 * dialog for that row's topic and registers for its "ReplySuccess" result. When the result
 * arrives, the sent reply is appended locally as a new user record copied from the last row. If
 * the list is empty, the whole detail is reloaded instead.
 */
package com.welmerex.terminal.user.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackDetailBean
import com.welmerex.terminal.user.model.FeedbackDetailReplyResultBean
import java.util.Calendar

class FeedbackDetailListener constructor(private val activity: FeedbackDetailActivity) :
    OnItemChildClickListener, FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "ReplySuccess") {
            com.bumptech.glide.CommonUtils.showNormalToast(com.bumptech.glide.CommonUtils.getString(activity, R.string.user_feedback_thanks_for_the_feedback))
            val replyResult = result.getSerializable("ReplyResultBean") as FeedbackDetailReplyResultBean
            val last = activity.mDetailAdapter.data.size
            if (last > 0) {
                // The last row loses its reply flag. The copy gets its own record, so the
                // overwrites below leave the last row's record unchanged.
                val lastItem = activity.mDetailAdapter.data[last - 1] as FeedbackDetailBean
                lastItem.hasReply = false
                val replyItem = lastItem.copy()
                replyItem.hasReply = false
                replyItem.record = lastItem.record.copy()
                replyItem.record.isFromUser = true
                replyItem.record.content = replyResult.content
                replyItem.record.urlList = replyResult.urlList
                // Stamped with the device's current time in milliseconds.
                replyItem.record.createDate = Calendar.getInstance().timeInMillis
                val list = activity.mDetailAdapter.data
                list.add(replyItem)
                // The list passed is the adapter's own data, which already holds the new item.
                activity.mDetailAdapter.setList(list)
            } else {
                activity.loadFeedbackDetail()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_reply -> {
                activity.supportFragmentManager.let { manager ->
                    val topicId = activity.mDetailAdapter.data[position].record.topicId
                    FeedbackDetailReplyDialog().apply {
                        arguments = Bundle().apply {
                            putLong("TopicId", topicId)
                        }
                        show(manager, "FeedbackDetailReplyDialog")
                    }
                    // Bound to the activity's lifecycle. A later registration for the same key
                    // replaces this one, so repeated taps leave a single listener.
                    manager.setFragmentResultListener("ReplySuccess", activity, FeedbackDetailListener(activity))
                }
            }
        }
    }
}
