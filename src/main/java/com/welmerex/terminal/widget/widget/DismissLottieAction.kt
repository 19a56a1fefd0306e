/*
 * Stops a lottie view's animation and closes its dialog; it is typed as a no-arg function so an
 * animation update handler can invoke it.
 */
package com.welmerex.terminal.widget.widget

class DismissLottieAction(
    private val lottieView: MFCommonCenterLottieView,
    private val dialog: MFCommonCenterDialog
) : () -> Unit {

    override fun invoke() {
        lottieView.removeAllUpdateListeners()
        lottieView.cancelAnimation()
        try {
            if (dialog.isAdded) {
                dialog.dismiss()
            } else {
                dialog.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            // 忽略对话框关闭时的异常
        }
    }
}
