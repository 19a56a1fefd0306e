/*
 * Binds SimpleImageSelectorAdapter items into square grid cells sized from the screen, the column
 * count and the spacing. A camera entry shows only the camera icon; any other entry shows a
 * placeholder and then loads its image from a path adjusted by the view model.
 */
package com.welmerex.terminal.user.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.SimpleImageBean
import com.welmerex.terminal.user.model.SimpleImageFromType
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel

class SimpleImageSelectorAdapter(val viewModel: ImageToolViewModel,
                      data:ArrayList<SimpleImageBean>,
                      val columnCount:Int,
                                 val spacing:Double):BaseQuickAdapter<SimpleImageBean,BaseViewHolder>(R.layout.user_simple_image_selector_recycler_item,data) {
    /**
     * Index 0 of the real screen size is taken as the span the grid fills; it is read once, when
     * the adapter is built.
     */
    val imageSize = com.bumptech.glide.CommonUtils.getRealScreenSize(com.bumptech.glide.CommonUtils.currentFragmentActivity())[0]

    override fun convert(holder: BaseViewHolder, item: SimpleImageBean) {
        val bean = item
        //设置大小
        val params = holder.itemView.layoutParams
        // Side = (span − 2·spacing·(columns+1)) / columns; with a 1080 px span, spacing 4 and 4
        // columns this gives (1080 − 40) / 4 = 260.
        params.height = ((imageSize - spacing * 2 * (columnCount + 1)) * 1.0 / columnCount).toInt()
        params.width = ((imageSize - spacing * 2 * (columnCount + 1)) * 1.0 / columnCount).toInt()
        holder.itemView.layoutParams = params

        if (bean.type == SimpleImageFromType.CAMERA) {
            holder.setGone(R.id.iv_camera, false)
            holder.setGone(R.id.iv_image, true)
        } else {
            holder.setGone(R.id.iv_camera, true)
            holder.setGone(R.id.iv_image, false)
            val image = holder.getView<ImageView>(R.id.iv_image)
            // The placeholder is set first, so a recycled cell does not keep showing its previous
            // image while the new one loads.
            image.setImageResource(R.drawable.shape_rectangle_efefef)
            viewModel.loadImage(context, R.drawable.shape_rectangle_efefef, viewModel.compatImagePath(bean.path), image)
        }
    }
}
