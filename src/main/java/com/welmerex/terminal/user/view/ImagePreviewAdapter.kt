/*
 * Binds ImagePreviewBean items into square thumbnails whose size is derived from the screen width
 * and the `spacing` value. Each bind first sets a placeholder, then asks the shared view model to
 * convert the path and load the image. A selection overlay is visible only for the item whose
 * `selected` flag is true.
 */
package com.welmerex.terminal.user.view

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.ImagePreviewBean
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel

/**
 * 图片预览适配器
 */
class ImagePreviewAdapter(
    private val viewModel: ImageToolViewModel,
    data: ArrayList<ImagePreviewBean>?,
    private val spacing: Double,
) : BaseQuickAdapter<ImagePreviewBean, BaseViewHolder>(R.layout.user_image_preview_recycler_item, data) {

    /**
     * Index 0 of the real screen size is the width; it is read once when the adapter is built.
     */
    private val screenWidth = CommonUtils.getRealScreenSize(CommonUtils.currentFragmentActivity())[0]

    override fun convert(holder: BaseViewHolder, item: ImagePreviewBean) {
        // With screenWidth 1080 and spacing 10, this gives (1080 − 50) / 7 * 2 ≈ 294.29, which
        // `toInt` truncates to 294 px for both width and height.
        val width = (screenWidth - (spacing * 5)) / 7 * 2
        holder.itemView.layoutParams = (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            this.width = width.toInt()
            height = width.toInt()
            leftMargin = CommonUtils.dimensionPixelSize(R.dimen.len_4)
            rightMargin = CommonUtils.dimensionPixelSize(R.dimen.len_4)
        }
        val view = holder.getView<ImageView>(R.id.iv_image)
        // Setting the placeholder first keeps a recycled holder from showing its previous image
        // while the new one loads.
        view.setImageResource(R.drawable.shape_rectangle_efefef)
        val path = item.imageBean.path
        val compatImagePath = viewModel.compatImagePath(path)
        viewModel.loadImage(context, R.drawable.shape_rectangle_efefef, compatImagePath, view)
        // The `v_selected` overlay is hidden for every item whose `selected` flag is false.
        holder.setGone(R.id.v_selected, !item.selected)
    }
}
