/*
 * Binds each FeedbackDetailBean row in the feedback detail list. Each row shows a formatted
 * timestamp, the text, an optional horizontal image strip and an optional reply area. The
 * visibility of the container, the divider views and the reply button depends on two inputs:
 * whether record.urlList has entries and whether item.hasReply is set. Tapping an image opens
 * DetailImageDialogFragment at that position. Reply clicks and content long-clicks are registered
 * in init and handled by the listener the host attaches.
 */
package com.welmerex.terminal.user.view

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackDetailBean
import com.welmerex.terminal.user.repository.net.FeedbackRecord
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * 反馈详情的列表数据适配器
 */
class FeedbackDetailAdapter(private val viewModel: ImageToolViewModel,
                            data: ArrayList<FeedbackDetailBean>) :
        BaseQuickAdapter<FeedbackDetailBean, BaseViewHolder>(R.layout.user_feedback_detail_recycler_item, data) {

    override fun convert(holder: BaseViewHolder, item: FeedbackDetailBean) {
        val record: FeedbackRecord = item.record

        // createDate is read as epoch milliseconds and formatted in the device's default time zone
        // as year.month.day hour:minute.
        holder.setText(R.id.tv_create_date,
                SimpleDateFormat("yyyy.MM.dd HH:mm").format(Calendar.getInstance()
                        .apply { timeInMillis = record.createDate }.time))

        // The customer-answer label is shown only for records that did not come from the user.
        if (record.isFromUser) {
            holder.setGone(R.id.tv_cus_answer, true)
        } else {
            holder.setGone(R.id.tv_cus_answer, false)
        }
        holder.setText(R.id.tv_content, record.content ?: "")

        // The container is hidden only when there are no images and no reply. For example, an
        // empty urlList with hasReply true gives false, so it stays visible.
        val recycleAndReplyGone: Boolean = run {
            val imageUrls = record.urlList

            //具有图片URL列表，或者不具备图片列表但是具有回复内容，则显示，其他情况都不显示
            if (imageUrls != null && imageUrls.size > 0) {
                return@run false
            }
            !item.hasReply
        }
        holder.setGone(R.id.ll_recycler_and_reply, recycleAndReplyGone)

        //图片列表
        val imageUrls = record.urlList
        // A null urlList counts as size 0 and hides the image strip.
        if ((imageUrls?.size ?: 0) > 0) {

            holder.setGone(R.id.recycler_view_role_img_list, false)

            holder.getView<RecyclerView>(R.id.recycler_view_role_img_list).apply {

                layoutManager = LinearLayoutManager(this@FeedbackDetailAdapter.context,
                        LinearLayoutManager.HORIZONTAL, false)
                // A new inner adapter is built on every bind, using a mutable copy of the URL
                // list.
                val adapter = FeedbackDetailImageAdapter(viewModel, record.urlList!!.toMutableList())
                this.adapter = adapter
                // 对子项中的元素设置点击事件
                adapter.setOnItemClickListener { _, _, position ->
                    // 查看大图
                    DetailImageDialogFragment.newInstance(record.urlList!!, position).apply {
                        // This cast requires the adapter's context to be a FragmentActivity,
                        // otherwise it throws.
                        show(this@FeedbackDetailAdapter.context as FragmentActivity, "ImgFull")
                    }
                }
            }

        } else {
            holder.setGone(R.id.recycler_view_role_img_list, true)
        }

        // The divider between images and reply shows only when both exist. For example, two URLs
        // with hasReply false gives true, so it is gone, and a null list is always gone.
        val assistGone: Boolean = run {
            imageUrls?.let {
                return@run !(it.size > 0 && item.hasReply)
            }
            return@run true
        }

        holder.setGone(R.id.v_assist_img_list_and_reply, assistGone)

        // tv_reply and v_drive are mutually exclusive: exactly one of the two is visible.
        if (item.hasReply) {
            holder.setGone(R.id.tv_reply, false)
            holder.setGone(R.id.v_drive, true)
        } else {
            holder.setGone(R.id.tv_reply, true)
            holder.setGone(R.id.v_drive, false)
        }
    }

    /**
     * Clicks on tv_reply and long-clicks on tv_content are forwarded to the adapter's child
     * listeners.
     */
    init {

        addChildClickViewIds(R.id.tv_reply)
        addChildLongClickViewIds(R.id.tv_content)
    }

    companion object {
        val DEFAULT_TYPE: Int = 0

    }

}
