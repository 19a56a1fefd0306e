/*
 * Shows a bottom-anchored dialog whose window spans the full real screen width, wraps its content
 * in height and animates with the bottom-to-top window style.
 */
package com.welmerex.terminal.product.lib.widget

import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.product.lib.R

class ProductConnectionMethodDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.product_connection_method_dialog
    }

    override fun setupWindow(window: Window) {
        isCancelable = false
        // The second assignment wins, so the dialog ends up cancelable.
        isCancelable = true
        val lp = window.attributes
        // The width is element 0 of the real screen size of the current activity, which must be a
        // FragmentActivity or the cast throws.
        lp.width = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp.windowAnimations = R.style.DialogBottomToTopDuration200Anim
        window.attributes = lp
    }
}
