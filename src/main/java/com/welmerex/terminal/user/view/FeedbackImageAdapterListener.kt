/*
 * Runs the reply dialog's image grid, where chosen images are followed by at most one "add"
 * placeholder while fewer than maxImageCount are chosen. Tapping the placeholder asks for storage
 * permission and then launches the selector with the current picks. The selector's result comes
 * back through onActivityResult, which rebuilds the grid. Deleting an entry rebuilds the list
 * without it and puts the placeholder back if needed. Tapping a real image previews that one
 * image.
 */
package com.welmerex.terminal.user.view

import preview.ImagePreviewLauncher
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.common.util.AppUtils
import app.dialog.TerminalUtils
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.FeedbackImageBean
import com.welmerex.terminal.user.model.ImageBean
import com.welmerex.terminal.user.model.ImagePreviewResultBean
import com.welmerex.terminal.user.model.ImageSelectorResultBean

class FeedbackImageAdapterListener(private val dialog: FeedbackDetailReplyDialog) : ActivityResultCallback<ImageSelectorResultBean?>,
    OnItemClickListener, OnItemChildClickListener {

  /**
   * 选中图片列表
   */
  override fun onActivityResult(result: ImageSelectorResultBean?) {
    // A null result leaves the grid unchanged.
    result?.let { resultBean ->
      val beans: MutableList<FeedbackImageBean> = ArrayList()
      resultBean.imageBeans.forEach { imageBean ->
        beans.add(FeedbackImageBean(false, imageBean.copy()))
      }

      // 如果还有空余位置
      if (beans.size < dialog.maxImageCount) {
        beans.add(FeedbackImageBean(true))
      }
      dialog.mImageAdapter.setList(beans)
    }
  }

  /**
   * 删除指定位置条目
   */
  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    if (view.id == R.id.iv_delete) {
      // A new list without the tapped position is built and then set, instead of removing the item
      // in place.
      val beans: MutableList<FeedbackImageBean> = ArrayList()
      dialog.mImageAdapter.data.forEachIndexed { index, imageBean ->
        if (index != position) {
          beans.add(imageBean)
        }
      }
      // With max 3, deleting one of three images leaves two and no placeholder, so one is
      // appended. Deleting from [image, image, add] keeps the existing placeholder and does not
      // add a second one.
      if (beans.size < dialog.maxImageCount) {
        // 是否包含空条目
        var hasAddBean = false
        beans.forEach { imageBean ->
          if (imageBean.isAdd) {
            hasAddBean = true
            // return@forEach only ends the current lambda call and not the loop, but hasAddBean
            // stays true either way.
            return@forEach
          }
        }

        // 没有空条目时，添加一条空条目
        if (!hasAddBean) {
          beans.add(FeedbackImageBean(true))
        }
      }
      dialog.mImageAdapter.setList(beans)
    }
  }

  /**
   * 当点击空条目时，进行添加操作
   */
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val imageBean = dialog.mImageAdapter.data[position]
    if (imageBean.isAdd) {
      // The selector is launched only inside the permission callback.
      AppUtils.requestStoragePermission {
        // 当前已选中条目
        val imageBeans: MutableList<ImageBean> = ArrayList()
        dialog.mImageAdapter.data.forEach { bean ->
          if (!bean.isAdd && bean.bean != null) {
            // The placeholder and entries without a bean are left out, so the selector receives
            // only real picks as copies.
            imageBeans.add(bean.bean!!.copy())
          }
        }
        // 跳转至选择界面
        val selectImageBean = ImageSelectorResultBean(dialog.maxImageCount, imageBeans)

        dialog.imageSelectorLauncher.launch(selectImageBean)
      }
    } else {
      // A non-placeholder entry with a null bean does nothing when tapped.
      imageBean.bean?.let { bean ->
        // 展示条目
        val previewResultBean = ImagePreviewResultBean()
        previewResultBean.imageBeans.add(bean)

        ImagePreviewLauncher.launch(CommonUtils.currentFragmentActivity(), previewResultBean)
      }
    }
  }

}
