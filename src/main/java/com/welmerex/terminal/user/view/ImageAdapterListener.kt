/*
 * Keeps the feedback image grid in step with the user: it rebuilds the grid from picker results
 * and deletions, and opens the picker or a preview on taps. Each rebuild makes a fresh list and
 * replaces the adapter data with setList, adding an add-tile bean while the image count is below
 * activity.maxImageCount.
 */
package com.welmerex.terminal.user.view

import preview.ImagePreviewLauncher
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackImageBean
import com.welmerex.terminal.user.model.ImagePreviewResultBean
import com.welmerex.terminal.user.model.ImageSelectorResultBean
import app.common.util.AppUtils
import app.dialog.TerminalUtils

class ImageAdapterListener(val activity: FeedbackTopicActivity) :
    OnItemClickListener,
    OnItemChildClickListener,
    ActivityResultCallback<ImageSelectorResultBean?> {

    override fun onActivityResult(o: ImageSelectorResultBean?) {
        // A null picker result returns early, leaving the current grid unchanged.
        val result = o as ImageSelectorResultBean? ?: return
        val list = arrayListOf<FeedbackImageBean>()
        result.imageBeans.forEach {
            list.add(FeedbackImageBean(false, it.copy()))
        }
        // With maxImageCount 3, two picked images give two tiles plus the add tile, while three
        // picked images give no add tile.
        if (list.size < activity.maxImageCount) {
            list.add(FeedbackImageBean(isAdd = true))
        }
        activity.imageAdapter.setList(list)
    }

    override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {
        if (view.id == R.id.iv_delete) {
            val list = arrayListOf<FeedbackImageBean>()
            activity.imageAdapter.data.forEachIndexed { index, any ->
                val bean = any as FeedbackImageBean
                // Every bean except the one at the tapped position is kept, in its original order.
                if (index != position) {
                    list.add(bean)
                }
            }

            // The add tile is appended only when it is missing, so the grid never holds two;
            // deleting one of three images at a limit of 3 brings it back.
            if (list.size < activity.maxImageCount && !list.any { it.isAdd }) {
                list.add(FeedbackImageBean(isAdd = true))
            }
            activity.imageAdapter.setList(list)
        }
    }

    override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {
        val imageBean = activity.imageAdapter.data[position] as FeedbackImageBean
        if (imageBean.isAdd) {
            // The add tile first runs the storage permission request, and the ActivityActionLambda
            // call sits inside its callback.
            AppUtils.requestStoragePermission { ActivityActionLambda<Any?>(activity, 20).invoke() }
            return
        }

        // An image tile without a bean opens no preview.
        val realBean = imageBean.bean ?: return
        val intent = ImagePreviewResultBean().apply { imageBeans.add(realBean) }
        ImagePreviewLauncher.launch(activity, intent)
    }
}
