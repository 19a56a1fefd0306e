/*
 * Consumer used for both outcomes of loading feedback details, chosen by type: 0 handles a
 * successful response and any other value handles an error. On success it builds the rows and adds
 * or removes the waiting footer; on failure it shows a message on the loading dialog.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackDetailBean
import com.welmerex.terminal.user.repository.net.QueryFeedbackDetailResponse
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

class FeedbackDetailLoadCallback constructor(private val activity: FeedbackDetailActivity, private val type: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val response = t as QueryFeedbackDetailResponse
                activity.loadingDialog?.dismissSafely()
                val list = ArrayList<FeedbackDetailBean>()
                response.records?.forEachIndexed { index, it ->
                    // Only the newest record decides whether the user is still waiting for a reply
                    val item = if (index == 0) {
                        if (it.isFromUser) {
                            activity.mDetailAdapter.addFooterView(activity.waitTipsView)
                            FeedbackDetailBean(it)
                        } else {
                            activity.mDetailAdapter.removeFooterView(activity.waitTipsView)
                            FeedbackDetailBean(it, true)
                        }
                    } else {
                        FeedbackDetailBean(it)
                    }
                    list.add(item)
                }
                // Records arrive newest first, so reversing puts the newest at the bottom: [C, B,
                // A] with C newest is shown as A, B, C. A null records list sets an empty list.
                list.reverse()
                activity.mDetailAdapter.setList(list)
            }
            else -> {
                val throwable = t as Throwable
                var message = com.bumptech.glide.CommonUtils.getString(activity, R.string.user_feedback_loading_query_fail)
                // The server message replaces the default only when both it and the loading dialog
                // exist. With no dialog, nothing is shown.
                if (throwable is ApiException) {
                    activity.loadingDialog?.let {
                        throwable.exceptionBean?.msg?.let { msg -> message = msg }
                        it.showFailure(message)
                    }
                } else {
                    activity.loadingDialog?.showFailure(message)
                }
            }
        }
    }
}
