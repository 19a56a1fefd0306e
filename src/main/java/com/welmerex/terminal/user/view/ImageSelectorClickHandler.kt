/*
 * Handles a tap on the image selector screen. Any caseIndex other than 0 packs the activity's
 * maxSelectCount and selectedBeans into an ImageSelectorResultBean, returns it with RESULT_OK and
 * closes the screen. Case 0 instead builds an album-type preview request from the current
 * selection and launches it through the activity's previewLauncher.
 */
package com.welmerex.terminal.user.view

import android.app.Activity
import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import com.welmerex.terminal.user.model.ImagePreviewResultBean
import com.welmerex.terminal.user.model.ImagePreviewType
import com.welmerex.terminal.user.model.ImageSelectorResultBean

/**
 * <pre>
 * desc   ：图片选择界面的点击处理（预览 / 完成选择）
 * </pre>
 */
class ImageSelectorClickHandler(val activity: ImageSelectorActivity, caseIndex: Int): Consumer<Unit> {

    val caseIndex = caseIndex

    override fun accept(it: Unit) {
        if (caseIndex != 0) {
            ImageSelectorActivity.contract.apply {
                val result = ImageSelectorResultBean(activity.maxSelectCount, activity.selectedBeans)
                val intent = Intent().apply {
                    // The result travels under the key ImageSelector, the same key
                    // ImageSelectorDataSupplier reads from the incoming intent.
                    putExtra("ImageSelector", result)
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        } else {
            val data = ImagePreviewResultBean(ImagePreviewType.ALBUM)
            ImageSelectorActivity.contract.apply {
                activity.selectedBeans.forEach {
                    data.imageBeans.add(it.copy())
                }
            }
            ImagePreviewActivity.contract.apply {
                activity.previewLauncher.launch(data)
            }
        }
    }
}
