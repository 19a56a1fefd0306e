/*
 * Binds a feedback topic's image list the same way as the reply dialog's adapter, but with the
 * topic item layout: the "add image" tile hides the delete icon, and picked images show it and
 * load their path.
 */
package com.welmerex.terminal.user.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackImageBean
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel

class FeedbackImageAdapter(
    private val imageViewModel: ImageToolViewModel,
    data: ArrayList<FeedbackImageBean>
) : BaseQuickAdapter<FeedbackImageBean, BaseViewHolder>(
    R.layout.user_feedback_topic_image_recycler_item,
    data = data
) {
    /**
     * Registering iv_delete makes its taps reach the adapter's child click listener.
     */
    init {
        addChildClickViewIds(R.id.iv_delete)
    }
    override fun convert(holder: BaseViewHolder, item: FeedbackImageBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        if (item.isAdd) {
            holder.setGone(R.id.iv_delete, true)
            imageView.setImageResource(R.drawable.user_feedback_recycler_view_add_icon)
        } else {
            holder.setGone(R.id.iv_delete, false)
            // Non-add items need a bean, or the !! throws; the placeholder covers a reused row
            // until the image loads.
            imageView.setImageResource(R.drawable.shape_rectangle_efefef)
            val path = imageViewModel.compatImagePath(item.bean!!.path)
            imageViewModel.loadImage(context, R.drawable.shape_rectangle_efefef, path, imageView)
        }
    }
}
