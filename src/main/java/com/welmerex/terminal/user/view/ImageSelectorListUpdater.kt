package com.welmerex.terminal.user.view

class ImageSelectorListUpdater(
    val activity: ImageSelectorActivity,
    val branch: Int,
): (Any?) -> Any {

    /**
     * Both branches behave the same. Selection from activity.selectedBeans is restored onto the
     * new list before it is shown, then the buttons are refreshed.
     */
    override fun invoke(data: Any?): Any = when (branch) {

        0 -> {
            // data must be a List. The element type is not checked by this cast.
            val imageBeans = data as List<ImageSelectorItemBean>
            activity.viewModel.setItemSelectedState(activity.selectedBeans, imageBeans)
            activity.adapter.setList(imageBeans)
            activity.updateButtons()
            Unit
        }

        else -> {
            val imageBeans = data as List<ImageSelectorItemBean>
            activity.viewModel.setItemSelectedState(activity.selectedBeans, imageBeans)
            activity.adapter.setList(imageBeans)
            activity.updateButtons()
            Unit
        }
    }
}
