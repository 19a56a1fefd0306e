/*
 * Applies a freshly loaded image list to an ImageSelectorActivity: it marks which beans are
 * already in the activity's selection, hands the list to the grid adapter, then refreshes the
 * buttons. Both branch values run the same three steps.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.user.model.ImageBean

class ImageSelectorListUpdater(
    val activity: ImageSelectorActivity,
    val branch: Int,
): (Any?) -> Unit {

    override fun invoke(data: Any?): Unit = when (branch) {

        0 -> {
            // data must be a MutableList. The element type is not checked by this cast.
            @Suppress("UNCHECKED_CAST")
            val imageBeans = data as MutableList<ImageBean>
            // Runs before setList, so the list the adapter receives already carries the selection
            // state.
            activity.viewModel.setItemSelectedState(activity.selectedBeans, imageBeans)
            activity.mImageSelectorAdapter.setList(imageBeans)
            activity.updateButtons()
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val imageBeans = data as MutableList<ImageBean>
            activity.viewModel.setItemSelectedState(activity.selectedBeans, imageBeans)
            activity.mImageSelectorAdapter.setList(imageBeans)
            activity.updateButtons()
        }
    }
}
