/*
 * Bottom-anchored help-tip dialog whose only wired control is a cancel button. Throttled clicks on
 * that button go to an ActionDispatcher, and the subscription is held in disposables until the
 * dialog is dismissed.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.overseas.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class HelpTipsDialog : BaseDialogFragment() {

    val cancelClickHandler = DialogActions.HELP_TIPS

    val disposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.overseas_search_child_help_tip_dialog
    }

    override fun setupWindow(window: Window) {
        // With isCancelable false, back presses and outside touches do not close the dialog. The
        // width comes from the real screen size of BaseApplication.currentActivity, so that
        // activity must be a non-null FragmentActivity or the cast throws.
        isCancelable = false
        val wl = window.attributes
        wl.width = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        wl.gravity = Gravity.BOTTOM
        wl.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        window.attributes = wl

    }

    override fun initViews(root: View) {
        val cancelButton = root.findViewById<Button>(R.id.search_child_hlep_tip_cancel_btn)
        disposables.add(
            cancelButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ActionDispatcher(this, 19))
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposables.dispose()
    }
}
