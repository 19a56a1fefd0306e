/*
 * Binds each ImageBean to a square grid cell. Each cell is sized from the screen width, column
 * count and spacing, and shows one of two checkbox views depending on whether the item's
 * selectedCount has reached maxCount. The image is then loaded through the view model. Clicks on
 * either checkbox view are reported as child clicks.
 */
package com.welmerex.terminal.user.view

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.ImageBean
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import java.util.ArrayList

class ImageSelectorAdapter(
    private val viewModel: ImageToolViewModel,
    data: ArrayList<ImageBean>?,
    private val maxCount: Int,
    private val columnCount: Int,
    private val spacing: Double
) : BaseQuickAdapter<ImageBean, BaseViewHolder>(
    R.layout.user_image_selector_recycler_item,
    data
) {

    init {
        addChildClickViewIds(R.id.iv_selected_1, R.id.iv_selected_2)
    }

    /**
     * Width is read once, when the adapter is created, from the activity current at that time, so
     * a later width change does not resize cells.
     */
    private val screenWidth = CommonUtils.getRealScreenSize(CommonUtils.currentFragmentActivity())[0]

    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        val params = holder.itemView.layoutParams
        // Example: width 1080, spacing 4 and 4 columns give (1080 − 4·2·5) / 4 = 260 px. The width
        // is set to the same value, so the cell is square.
        params.height = ((screenWidth.toDouble() - spacing * 2 * (columnCount + 1)) * 1.0 / columnCount).toInt()
        params.width = params.height
        holder.itemView.layoutParams = params

        val selectImageView1 = holder.getView<ImageView>(R.id.iv_selected_1)
        val selectImageView2 = holder.getView<ImageView>(R.id.iv_selected_2)
        // Below the limit, only the first checkbox shows. At or above it, the second checkbox and
        // the mask show instead. Both checkboxes then get the same checked or normal drawable.
        if (item.selectedCount < maxCount) {
            holder.setGone(R.id.iv_selected_1, false)
            holder.setGone(R.id.iv_selected_2, true)
            holder.setGone(R.id.v_mask, true)
        } else {
            holder.setGone(R.id.iv_selected_1, true)
            holder.setGone(R.id.iv_selected_2, false)
            holder.setGone(R.id.v_mask, false)
        }
        if (item.selected) {
            selectImageView1.setImageResource(R.drawable.user_common_checkbox_checked)
            selectImageView2.setImageResource(R.drawable.user_common_checkbox_checked)
        } else {
            selectImageView1.setImageResource(R.drawable.user_common_checkbox_normal)
            selectImageView2.setImageResource(R.drawable.user_common_checkbox_normal)
        }


        val imageView = holder.getView<ImageView>(R.id.iv_image)
        // The placeholder is set first so a recycled cell does not keep showing its previous image
        // while the new one loads. The item's path goes through compatImagePath before loadImage.
        imageView.setImageResource(R.drawable.shape_rectangle_efefef)
        val datum = viewModel.compatImagePath(item.path)
        viewModel.loadImage(context, R.drawable.shape_rectangle_efefef, datum, imageView)
    }
}
