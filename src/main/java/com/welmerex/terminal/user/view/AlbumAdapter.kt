/*
 * Binds each album row from an AlbumBean: a thumbnail from the album's first image, the image
 * count, the name and a selected-count badge. Image paths and loading go through the view model
 * passed in.
 */
package com.welmerex.terminal.user.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AlbumBean
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import java.util.ArrayList

class AlbumAdapter constructor(private val viewModel: ImageToolViewModel, list: ArrayList<AlbumBean>) :
    BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.user_album_recycler_item, list) {

    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        val ivThumb = holder.getView<ImageView>(R.id.iv_album_thumb)
        // The placeholder is set first so a reused row drops its previous picture before loadImage
        // runs; empty albums keep only the placeholder.
        if (item.imageBeans.size > 0) {
            ivThumb.setImageResource(R.drawable.shape_rectangle_efefef)
            val imgPath = item.imageBeans[0].path
            val path = viewModel.compatImagePath(imgPath)
            viewModel.loadImage(context, R.drawable.shape_rectangle_efefef, path, ivThumb)
        } else
            ivThumb.setImageResource(R.drawable.shape_rectangle_efefef)

        holder.setText(R.id.tv_album_count, "${item.imageBeans.size}")
        holder.setText(R.id.tv_album_name, item.name)
        // The badge is hidden at zero, so an album with 3 images and 0 selected shows "3" and no
        // badge.
        holder.setVisible(R.id.tv_album_selected_count, item.selectedCounts != 0)
        holder.setText(R.id.tv_album_selected_count, "${item.selectedCounts}")
    }
}
