/*
 * Handles the results and clicks of the feedback record screen as one RxJava consumer, choosing
 * the branch by actionType. Each query or delete request is subscribed with a success instance and
 * an error instance of this class, and the delete click instance itself starts the delete request
 * and subscribes the next pair. Every branch works on the activity's adapter data, loadingDialog
 * and selection flags, so the activity must have run initView before any of them.
 */
package com.welmerex.terminal.user.view

import app.dialog.RxUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackRecordBean
import com.welmerex.terminal.user.repository.net.FeedbackRecord
import com.welmerex.terminal.user.repository.net.QueryFeedbackRecordResponse
import io.reactivex.rxjava3.functions.Consumer
import app.about.Helpers

// Rx consumer of the feedback record screen; actionType selects which result or click it handles
class FeedbackRecordCallback(
    val activity: FeedbackRecordActivity,
    val actionType:Int
):Consumer<Any> {

    /**
     * Action codes; DELETE_RECORD_ERROR reaches the else branch, as does any code not listed here.
     */
    companion object{
        const val QUERY_RESPONSE=0
        const val QUERY_FAIL=1
        const val DELETE_RECORD_CLICK=2
        const val DELETE_RECORD_RESPONSE=3
        const val DELETE_RECORD_ERROR=4
    }

    /**
     * any is cast to what each action expects, a response object for successes and a Throwable for
     * failures; a mismatch throws ClassCastException.
     */
    override fun accept(any: Any) {
           when(actionType){
               QUERY_RESPONSE->{
                    val response: QueryFeedbackRecordResponse = any  as QueryFeedbackRecordResponse
                   activity.apply {
                       if (loadingDialog != null) {
                           loadingDialog!!.dismissSafely()
                       }

                       // Each server record is wrapped with two false flags, so a fresh list
                       // starts outside edit mode and unchecked; null records give an empty list,
                       // which the visibility call turns into the empty view.
                       val data: ArrayList<FeedbackRecordBean> = ArrayList<FeedbackRecordBean>()
                       if (response.records != null) {
                           response.records!!.forEach { it: FeedbackRecord ->
                               data.add(
                                   FeedbackRecordBean(
                                       it,
                                       false,
                                       false
                                   )
                               )
                           }
                       }
                       recordAdapter.setList(data)

                       FeedbackRecordActivity.setRecordListVisible(this, recordAdapter.data.size > 0)

                   }
               }

               QUERY_FAIL->{
                   val e = any  as Throwable
                   activity.apply {
                       // Visibility follows what the adapter already holds; on the first query
                       // that is the empty list from initView, so the empty view appears.
                       FeedbackRecordActivity.setRecordListVisible(this, recordAdapter.data.size > 0)
                       var msg: String = com.bumptech.glide.CommonUtils.getString(this, R.string.user_feedback_loading_query_fail)
                       // A server message carried by an ApiException replaces the generic text
                       // when present; the failure is shown only when a loading dialog exists,
                       // otherwise nothing is shown.
                       if (e is ApiException) {
                           if (loadingDialog != null) {
                               if (e.exceptionBean != null && e.exceptionBean!!.msg != null) {
                                   msg = e.exceptionBean!!.msg!!
                               }
                               loadingDialog!!.showFailure(msg)
                           }
                       } else if (loadingDialog != null) {
                           loadingDialog!!.showFailure(msg)
                       }
                   }
               }

               DELETE_RECORD_CLICK->{
                   activity.apply {
                       // Nothing happens while no record is checked. Example: records with
                       // topicIds 5, 8 and 9 where the first and last are checked give topicIdList
                       // [5, 9].
                       if (anyChecked) {
                           val topicIdList = ArrayList<Long>()
                           for (feedbackRecordBean in recordAdapter.data) {
                               if (feedbackRecordBean.isChecked) {
                                   topicIdList.add(feedbackRecordBean.record.topicId)
                               }
                           }
                           if (topicIdList.size > 0) {
                               // A new dialog replaces the field, so the delete callbacks dismiss
                               // or fail this one rather than the query's.
                               loadingDialog = RxUtils.showLoading(
                                   com.bumptech.glide.CommonUtils.getString(this, R.string.user_feedback_record_loading_deleting)
                               )
                               var queryResponse = viewModel.deleteFeedbackTopic(topicIdList)
                               var  uiTaskResp=Helpers.composeWithOne(queryResponse)
                               var callback = FeedbackRecordCallback(this, DELETE_RECORD_RESPONSE)
                               var subscribe = uiTaskResp.subscribe(
                                   callback,
                                   FeedbackRecordCallback(this, DELETE_RECORD_ERROR)
                               )
                               disposables.add(subscribe)
                           } else {
                               com.bumptech.glide.CommonUtils.showNormalToast(
                                   com.bumptech.glide.CommonUtils.getString(
                                       this,
                                       R.string.user_feedback_record_check_tips_select_record
                                   )
                               )
                           }
                       }
                   }
               }

               DELETE_RECORD_RESPONSE->{
                   activity.apply {
                       if (loadingDialog != null) {
                           loadingDialog!!.dismissSafely()
                       }
                       // Removes the records checked when the response arrives, using
                       // iterator.remove so the list can shrink during the walk without a
                       // ConcurrentModificationException.
                       val iterator = recordAdapter.data.iterator()
                       while (iterator.hasNext()) {
                           if (iterator.next().isChecked) {
                               iterator.remove()
                           }
                       }
                       recordAdapter.notifyDataSetChanged()
                       FeedbackRecordActivity.setRecordListVisible(this, recordAdapter.data.size > 0)
                       // Leaving edit mode clears the remaining checks and recomputes the
                       // selection state.
                       setEditMode(false)
                   }
               }

               else->{
                   // Same handling as a query failure, but with the generic delete-failure text.
                   val e = any  as Throwable
                   activity.apply {
                       FeedbackRecordActivity.setRecordListVisible(this, recordAdapter.data.size > 0)
                       var msg:String = com.bumptech.glide.CommonUtils.getString(this, R.string.user_feedback_record_loading_failed_to_delete)
                       if (e is ApiException) {
                           if (loadingDialog != null) {
                               if (e.exceptionBean != null && e.exceptionBean!!.msg != null) {
                                   msg = e.exceptionBean!!.msg!!
                               }
                               loadingDialog!!.showFailure(msg)
                           }
                       } else if (loadingDialog != null) {
                           loadingDialog!!.showFailure(msg)
                       }
                   }
               }



           }
    }

}
