/*
 * Turns the image picker's results and taps into actions. Album results load that album's images,
 * and preview results return the chosen images to the caller. Taps on an item open a preview, and
 * taps on its check box change the activity's selectedBeans list under the maxSelectCount limit.
 * The listener reads and changes state owned by ImageSelectorActivity: its adapter data,
 * selectedBeans, the launchers and disposables. mode decides which result path onActivityResult
 * takes.
 */
package com.welmerex.terminal.user.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AlbumResultBean
import com.welmerex.terminal.user.model.ImageBean
import com.welmerex.terminal.user.model.ImagePreviewResultBean
import com.welmerex.terminal.user.model.ImagePreviewType
import com.welmerex.terminal.user.model.ImageSelectorResultBean

/**
 * @brief 图片选择界面监听器
 */
internal class ImageSelectorListener(
    private val activity: ImageSelectorActivity,
    private val mode: Int) :

    ActivityResultCallback<Any?>,
    OnItemClickListener,
    OnItemChildClickListener
{
    /**
     * 用于选择相册
     */
    private fun onActivityResultWithAlbums(result: Any?)
    {
        // A null result means the album picker returned nothing, so the else branch closes the
        // screen.
        val albumBean = result as AlbumResultBean?

        if (albumBean != null)
        {
            activity.setTitle(albumBean.name)

            // The album's images load asynchronously under the activity's disposables, and
            // ImageSelectorListUpdater receives them.
            activity.viewModel.getImagesWithAlbumId(
                albumBean.id,
                activity.disposables,
                ImageSelectorListUpdater(activity, 1)
            )
        }
        else
        {
            // 取消了选择，则关闭界面
            
            activity.finish()
        }
    }

    /**
     * 用于选择图片
     */
    private fun onActivityResultWithImages(result: Any?)
    {
        // Unlike the album path, a null preview result does nothing here, so the selector stays
        // open.
        val imagePreviewResult = result as ImagePreviewResultBean?

        if (imagePreviewResult != null)
        {
            // Each bean is copied, so the returned list holds its own objects rather than the
            // preview's.
            val copyBeans = MutableList(imagePreviewResult.imageBeans.size) { index ->

                imagePreviewResult.imageBeans[index].copy()
            }

            // The result carries the limit along with the beans and goes back to the caller under
            // the "ImageSelector" extra.
            val resultBean = ImageSelectorResultBean(
                activity.maxSelectCount,
                copyBeans)

            val intent = Intent()

            intent.putExtra("ImageSelector", resultBean)

            activity.setResult(Activity.RESULT_OK, intent)

            activity.finish()
        }
    }

    /**
     * 选择结果处理
     */
    override fun onActivityResult(result: Any?) {

        // Mode 0 handles album results, and every other value, such as 1, is treated as a preview
        // result.
        when (mode)
        {
            // 选择相册的结果

            0 -> onActivityResultWithAlbums(result)

            // 选择图片的结果

            else -> onActivityResultWithImages(result)
        }
    }

    /**
     * 处理item点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The adapter's list is untyped here, so its items are cast to ImageBean.
        val item = activity.mImageSelectorAdapter.data[position] as ImageBean

        // 将当前图片及已选择图片一起通过imagePreview显示

        val imagePreviewResultBean =
            ImagePreviewResultBean(ImagePreviewType.ALBUM)

        // Tapping a selected image previews the whole selection, which already contains a copy of
        // that image. Tapping an unselected image previews only that one.
        if (item.selected)
        {
            for (imageBean in activity.selectedBeans)
            {
                imagePreviewResultBean.imageBeans.add(imageBean.copy())
            }
        }
        else
        {
            imagePreviewResultBean.imageBeans.add(item.copy())
        }

        activity.previewLauncher.launch(imagePreviewResultBean)
    }

    /**
     * 处理子View点击
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {

        if (v.id == R.id.iv_selected_1 ||
            v.id == R.id.iv_selected_2)
        {
            val imageBean = activity.mImageSelectorAdapter.data[position] as ImageBean

            // Selecting is refused once the limit is reached. Deselecting is always allowed: with
            // maxSelectCount 9 and 9 chosen, an unchosen image shows the toast but a chosen one
            // can still be cleared.
            if (activity.selectedBeans.size >= activity.maxSelectCount &&
                !imageBean.selected)
            {
                com.bumptech.glide.CommonUtils.showNormalToast(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.user_image_check_tips_max_selected_count,
                        activity.maxSelectCount))
            }
            else
            {
                // 点击了勾选框

                if (imageBean.selected)
                {
                    // 已勾选的，再次点击则取消勾选

                    imageBean.selected = false

                    // selectedBeans holds copies, so the match uses albumId and id rather than
                    // identity.
                    for (imageBean2 in activity.selectedBeans)
                    {
                        if (imageBean2.albumId == imageBean.albumId &&
                            imageBean2.id      == imageBean.id)
                        {
                            activity.selectedBeans.remove(imageBean2)

                            // The loop stops right after the removal, so only the first match is
                            // removed and the changed list is not iterated further.
                            break
                        }
                    }
                }
                else
                {
                    // 未勾选的，点击则勾选

                    imageBean.selected = true

                    activity.selectedBeans.add(imageBean.copy())
                }

                // Every item gets the new total, not only the tapped one. For example, after a
                // third selection all items hold 3, so the whole list is redrawn.
                for (imageBean2 in activity.mImageSelectorAdapter.data)
                {
                    val imageBeanData = imageBean2 as ImageBean

                    imageBeanData.selectedCount = activity.selectedBeans.size
                }

                activity.mImageSelectorAdapter.notifyDataSetChanged()

                activity.updateButtons()
            }
        }
    }
}
