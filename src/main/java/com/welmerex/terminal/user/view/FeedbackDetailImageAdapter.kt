/*
 * Binds each image URL of one feedback record into a thumbnail. Each bind first sets the
 * placeholder drawable and then hands the URL, converted by ImageToolViewModel.compatImagePath, to
 * the view model's loadImage with that same placeholder.
 */
package com.welmerex.terminal.user.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel

class FeedbackDetailImageAdapter(private val viewModel: ImageToolViewModel,
                                 private val imageUrls: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_feedback_detail_img_recycle_item, imageUrls) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView: ImageView = holder.getView(R.id.iv_photo)
        // Resetting to the placeholder first stops a recycled view from showing the previous image
        // while the new one loads.
        holder.setImageResource(R.id.iv_photo, R.drawable.shape_rectangle_efefef)
        viewModel.apply {
            val compatImagePath: String = compatImagePath(item)
            loadImage(context, R.drawable.shape_rectangle_efefef, compatImagePath, imageView)
        }
    }

}
