/*
 * Supplies one value per caseIndex when invoked. Case 0 gives the max count and any value other
 * than 0 or 1 gives the image list, both read from lazyPreviewSize, which must then hold an
 * ImageSelectorResultBean. Case 1 reads the result passed in the launching intent.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.user.model.ImageSelectorResultBean

/**
 * <pre>
 * desc   ：图片选择界面的延迟数据提供者
 * </pre>
 */
class ImageSelectorDataSupplier(val activity: ImageSelectorActivity, val caseIndex: Int): () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> (activity.lazyPreviewSize.value as ImageSelectorResultBean).maxCount
            // 未传入选择结果时，默认最多选择 3 张
            1 -> activity.intent.getSerializableExtra("ImageSelector") as ImageSelectorResultBean?
                ?: ImageSelectorResultBean(3, ArrayList())
            else -> (activity.lazyPreviewSize.value as ImageSelectorResultBean).imageBeans
        }
    }
}
