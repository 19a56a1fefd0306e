/*
 * Dialog fragment that shows the search help layout at full width, pinned to the bottom of the
 * screen, with the DialogBottomToTopDuration200Anim window animation.
 */
package com.welmerex.terminal.product.lib.widget

import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import com.welmerex.terminal.product.lib.R

class ProductSearchHelpDialog : BaseWelmeRexDialogFragment() {
    override fun getLayoutId(): Int = R.layout.product_search_help_dialog

    override fun setupWindow(window: Window) {
        isCancelable = false
        setCancelable(true)
        val layoutParams = window.attributes
        // The width is the first value of the current activity's real screen size. That activity
        // must be a FragmentActivity for the cast to succeed.
        layoutParams.width =
            CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
        layoutParams.windowAnimations = R.style.DialogBottomToTopDuration200Anim
        // Reassigning the attributes is what makes the window apply these edits.
        window.attributes = layoutParams
    }
}
