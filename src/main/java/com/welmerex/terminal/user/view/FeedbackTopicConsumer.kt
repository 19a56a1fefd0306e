/*
 * Runs one of several feedback-screen actions on each emission, picked by the integer fixed at
 * construction: submit success or failure, device or topic-type selection, dialing the hotline,
 * validating and sending feedback, or updating the description counter. Each branch writes
 * directly to FeedbackTopicActivity fields and views. The submit branch stores a loading dialog on
 * the activity, which the success and failure branches later dismiss or fill with an error. Only
 * the failure and default branches read the emitted value.
 */
package com.welmerex.terminal.user.view

import app.dialog.RxUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.TopicDevice
import com.welmerex.terminal.user.model.TopicType
import io.reactivex.rxjava3.functions.Consumer

/**
 * caseId fixes the branch for the instance's whole life; any value without its own branch falls to
 * the default, which expects a CharSequence.
 */
class FeedbackTopicConsumer(
    val activity: FeedbackTopicActivity,
    val caseId: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (caseId) {
            0 -> {
                CommonUtils.showNormalToast(
                    CommonUtils.getString(activity, R.string.user_feedback_thanks_for_the_feedback)
                )
                // loadingDialog may be null, hence the safe call; RESULT_OK is set before finish
                // so the caller receives it.
                activity.loadingDialog?.dismissSafely()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            1 -> {
                var err = CommonUtils.getString(
                    activity, R.string.user_feedback_topic_loading_submission_fail
                )
                // An ApiException's own message is preferred; a null bean or message, or any other
                // error type, falls back to the generic failure text.
                if(value is ApiException){
                    activity.loadingDialog?.showFailure(value.exceptionBean?.msg?: err)
                }else{
                    activity.loadingDialog?.showFailure(err)
                }
            }

            2 -> {
                // Device branches assign only topicDevice and leave topicType unchanged;
                // refreshSelectionState runs after each assignment so it sees the new value.
                activity.topicDevice = TopicDevice.XR2142T
                activity.refreshSelectionState()
            }

            3 -> {
                activity.topicDevice = TopicDevice.SR3101FA_PLUS
                activity.refreshSelectionState()
            }

            4 -> {
                activity.topicDevice = TopicDevice.U1500
                activity.refreshSelectionState()
            }

            5 -> {
                activity.topicDevice = TopicDevice.UR1
                activity.refreshSelectionState()
            }

            6 -> {
                activity.topicDevice = TopicDevice.LG6121F
                activity.refreshSelectionState()
            }

            7 -> {
                // Cases 7, 14 and 15 set the topic type rather than the device.
                activity.topicType = TopicType.DEVICE
                activity.refreshSelectionState()
            }

            8 -> {
                activity.topicDevice = TopicDevice.LG6851F
                activity.refreshSelectionState()
            }

            9 -> {
                activity.topicDevice = TopicDevice.LG6121D
                activity.refreshSelectionState()
            }

            10 -> {
                activity.topicDevice = TopicDevice.LG6121H
                activity.refreshSelectionState()
            }

            11 -> {
                activity.topicDevice = TopicDevice.SR4201SA
                activity.refreshSelectionState()
            }

            12 -> {
                val desc = activity.descriptionView.text?.toString() ?: ""
                // Same 10-character minimum as the default branch; returning here shows no loading
                // dialog and uploads nothing.
                if (desc.length < 10) {
                    CommonUtils.showNormalToast(
                        CommonUtils.getString(activity, R.string.user_feedback_check_tips_description_limit)
                    )
                    return
                }

                val selectImageBeans = activity.imageAdapter.data
                //find selected
                val selectedFilePaths = ArrayList<String>()
                for (item in selectImageBeans) {
                    // Skips the add placeholder and entries with no bean or an empty path.
                    if (!item.isAdd && item.bean != null && !TextUtils.isEmpty(item.bean!!.path)) {
                        selectedFilePaths.add(item.bean!!.path!!)
                    }
                }

                activity.loadingDialog = RxUtils.showLoading(
                    CommonUtils.getString(activity, R.string.user_feedback_topic_loading_submitting)
                )

                if (selectedFilePaths.isNotEmpty()) {
                    val keys = HashMap<String, String>()
                    // The success lambda copies keys.values only when invoked, so submitFeedback
                    // gets whatever entries keys holds at that moment.
                    activity.feedbackViewModel.uploadImagesToOss(
                        { activity.submitFeedback(desc, ArrayList(keys.values)) },
                        RouterViewSwitchLambda(activity, 26),
                        selectedFilePaths,
                        keys,
                        0
                    )
                } else {
                    //no images
                    activity.submitFeedback(desc, ArrayList())
                }


            }

            13 -> {
                val phoneNumber = activity.hotlineNumber
                try {
                    // ACTION_DIAL prefills the number without placing a call; any exception from
                    // startActivity is caught and ignored.
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:" + phoneNumber)
                    intent.setData(data)
                    activity.startActivity(intent)
                } catch (e: java.lang.Exception) {
                }
            }

            14 -> {
                activity.topicType = TopicType.APP
                activity.refreshSelectionState()
            }

            15 -> {
                activity.topicType = TopicType.OTHER
                activity.refreshSelectionState()
            }

            16 -> {
                activity.topicDevice = TopicDevice.SR1041H
                activity.refreshSelectionState()
            }

            17 -> {
                activity.topicDevice = TopicDevice.SR120C
                activity.refreshSelectionState()
            }
            else -> {
                // For 12 characters this shows "12/250" and enables commit; for 9 it shows "9/250"
                // and disables it.
                val desc = value as CharSequence
                activity.wordCountView.text = "${desc.length}/250"
                activity.commitView.isEnabled = desc.length >= 10
            }
        }
    }

}
