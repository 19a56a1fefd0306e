/*
 * Binds the reply dialog's image list. Each entry is either the "add image" tile, shown without a
 * delete icon, or a picked image with a delete icon whose taps reach the child click listener.
 */
package com.welmerex.terminal.user.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackImageBean
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel

class FeedbackDetailReplyImageAdapter(
    private val imageViewModel: ImageToolViewModel,
    data: ArrayList<FeedbackImageBean>
) : BaseQuickAdapter<FeedbackImageBean, BaseViewHolder>(
    R.layout.user_feedback_detail_reply_image_recycler_item,
    data = data
) {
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
            // The placeholder is set first so a reused row never shows its previous image while
            // loading; a non-add item must carry a bean, or the !! throws.
            imageView.setImageResource(R.drawable.shape_rectangle_efefef)
            val path = imageViewModel.compatImagePath(item.bean!!.path)
            imageViewModel.loadImage(context, R.drawable.shape_rectangle_efefef, path, imageView)
        }
    }
}
