/*
 * Bottom-sheet dialog offering two actions, add device and mesh. Each action calls a callback set
 * by the caller and then dismisses the dialog. The throttled click streams live in one
 * CompositeDisposable that onDismiss disposes. Every dismissal, from an action or from the user
 * cancelling, also calls cancelListener. setupWindow takes the width from
 * CommonUtils.getRealScreenSize and anchors the window at the bottom with a slide-up animation.
 */
package com.welmerex.terminal.product.lib.widget

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.product.lib.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
class ProductAddDeviceDialog : BaseDialogFragment() {

    /**
     * Callbacks default to no-ops, so with no listener set a click only dismisses.
     */
    var addListener: () -> Unit = {}
    val cancelListener: () -> Unit = {}
    var meshListener: () -> Unit = {}

    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.product_add_device_dialog
    }

    override fun initViews(root: View) {
        // Within 500 ms only the first click passes, so a double tap cannot fire addListener
        // twice; the callback runs before dismiss.
        root.findViewById<View>(R.id.ll_add_device)
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                addListener()
                dismiss()
            }
            .addTo(disposables)

        root.findViewById<View>(R.id.ll_mesh)
            .clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                meshListener()
                dismiss()
            }
            .addTo(disposables)
    }

    override fun setupWindow(window: Window) {
        // The final value is true, so a back press or an outside touch also dismisses the dialog
        // and still goes through onDismiss.
        isCancelable = false
        isCancelable = true

        val layoutParams = window.attributes.apply {
            // The width is element [0] of CommonUtils.getRealScreenSize, which requires BaseApplication.currentActivity to
            // be a FragmentActivity. The sheet sits at the bottom, horizontally centred.
            width = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            windowAnimations = R.style.DialogBottomToTopDuration200Anim
        }
        window.attributes = layoutParams
    }

    /**
     * cancelListener runs on every dismissal, including right after addListener or meshListener.
     * Disposing ends all click subscriptions, and a disposed CompositeDisposable also disposes
     * anything added to it afterwards.
     */
    override fun onDismiss(dialog: DialogInterface) {
        cancelListener()
        disposables.dispose()
        super.onDismiss(dialog)
    }
}
