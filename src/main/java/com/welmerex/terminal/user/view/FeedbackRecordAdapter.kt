/*
 * Binds each feedback record to a list row: a checkbox shown only in edit mode, the creation time,
 * the content, a topic label and the device name. The activity changes the records' edit and check
 * flags and calls notifyDataSetChanged, and convert redraws each row from those flags.
 */
package com.welmerex.terminal.user.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackRecordBean
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class FeedbackRecordAdapter (list: ArrayList<FeedbackRecordBean>,activity: FeedbackRecordActivity):
        BaseQuickAdapter<FeedbackRecordBean, BaseViewHolder>(R.layout.user_feedback_record_recycler_item, list) {
    /**
     * Localized topic labels read once from the activity when the adapter is built, so a topicType
     * holding that language's label text also matches in convert.
     */
    val appQuestionLabel: String
    val deviceQuestionLabel: String
    val otherQuestionLabel: String
    init {
        appQuestionLabel = com.bumptech.glide.CommonUtils.getString(activity,R.string.app_feedback_question_app)
        deviceQuestionLabel = com.bumptech.glide.CommonUtils.getString(activity,R.string.app_feedback_question_device)
        otherQuestionLabel = com.bumptech.glide.CommonUtils.getString(activity,R.string.app_feedback_question_other)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackRecordBean) {
        if (item.isEditState) {
            // setGone(false) shows the checkbox, and its image follows isChecked.
            holder.setGone(R.id.iv_edit_selected, false)
            if (item.isChecked) {
                holder.setImageResource(R.id.iv_edit_selected, R.drawable.user_common_checkbox_checked)
            } else {
                holder.setImageResource(R.id.iv_edit_selected, R.drawable.user_common_checkbox_normal)
            }
        } else {
            holder.setGone(R.id.iv_edit_selected, true)
        }

        // createDate is epoch milliseconds, shown in the device's default time zone as
        // year.month.day hour:minute on a 24-hour clock.
        val format: DateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = item.record.createDate
        holder.setText(R.id.tv_create_date, format.format(calendar.time))

        // Null content or device name is shown as an empty string.
        holder.setText(R.id.tv_content,  if(item.record.content==null) "" else item.record.content)
        val topicType: String? = item.record.topicType
        // topicType is matched against fixed English and Spanish values and the localized labels;
        // e.g. "Equipo" shows the device label, while null or any unknown value leaves the type
        // empty.
        if ("APP" == topicType || appQuestionLabel == topicType) {
            holder.setText(R.id.tv_question_type, "APP")
        } else if ("Device" == topicType || "Equipo" == topicType || deviceQuestionLabel == topicType) {
            holder.setText(R.id.tv_question_type, com.bumptech.glide.CommonUtils.getString(R.string.user_feedback_topic_problem_type_device))
        } else if ("Other question" == topicType || "Otras cuestiones" == topicType || otherQuestionLabel == topicType) {
            holder.setText(R.id.tv_question_type, com.bumptech.glide.CommonUtils.getString(R.string.user_feedback_topic_problem_type_other))
        } else {
            holder.setText(R.id.tv_question_type, "")
        }
        holder.setText(R.id.tv_question_device_name,  if(item.record.problemDevice==null) "" else item.record.problemDevice)
    }
}
