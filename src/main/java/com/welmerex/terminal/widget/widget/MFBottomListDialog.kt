/*
 * A bottom-anchored, non-cancelable dialog that shows a caller-supplied view inside a frame
 * container under a title, with sure and cancel buttons labelled from the arguments bundle.
 * contentView and contentParams are read only in initViews, so they must be set before the views
 * are bound. Button taps are throttled and handed to MFBottomListDialogConsumer instances with
 * distinct codes, and these subscriptions are cleared on dismissal.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.addTo

class MFBottomListDialog : BaseDialogFragment() {
    lateinit var titleView: TextView
    lateinit var sureView: TextView
    lateinit var cancelView: TextView
    lateinit var contentContainer: FrameLayout

    var contentView: View? = null
    var contentParams: FrameLayout.LayoutParams? = null

    var listAction: () -> Unit = {}

    var onSure: () -> Unit = {}
    var cancelAction: () -> Unit = {}
    val cancelClick: () -> Unit = {}

    var dismissOnSure: Boolean = true

    val disposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.mf_bottom_list_dialog
    }

    override fun initData() {
        val args = arguments
        if (args != null) {
            val title = args.getString("Title")
            val sureBT = args.getString("SureButton")
            val cancelBT = args.getString("CancelButton")
            titleView.text = title ?: ""
            sureView.text = sureBT ?: ""
            cancelView.text = cancelBT ?: ""
            // The sure button starts disabled only when an arguments bundle exists; without one it
            // keeps the layout's state.
            setSureEnabled(false)
        }
    }

    override fun initViews(root: View) {
        titleView = root.findViewById(R.id.tv_mf_bottom_dlg_title)
        sureView = root.findViewById(R.id.tv_mf_bottom_dlg_sure)
        cancelView = root.findViewById(R.id.tv_mf_bottom_dlg_cancel)
        contentContainer = root.findViewById(R.id.fl_container)

        // Both values must be non-null, or the container keeps its layout children; a view that
        // already has a parent makes addView throw IllegalStateException.
        contentView?.let {
            contentParams?.let { lp ->
                contentContainer.removeAllViews()
                contentContainer.addView(it, lp)
            }
        }

        // Each button passes its first tap and then ignores taps for 500 ms, so a double tap
        // reaches its consumer once.
        sureView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(MFBottomListDialogConsumer(this, 0))
                .addTo(disposables)
        cancelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(MFBottomListDialogConsumer(this, 1))
                .addTo(disposables)
    }

    override fun setupWindow(window: Window) {
        this@MFBottomListDialog.isCancelable = false

        val params = window.attributes
        params.width = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        params.gravity = Gravity.BOTTOM
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        window.attributes = params
    }

    fun setSureEnabled(enabled: Boolean) {
        // A disabled view delivers no clicks, so the throttled subscription sees nothing until
        // this is called with true.
        sureView.isEnabled = enabled
        if (enabled) {
            sureView.setTextColor((BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            sureView.setTextColor((BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    /**
     * cancelClick runs on every dismissal, including one that follows the sure button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        cancelClick()
        disposables.clear()
        super.onDismiss(dialog)
    }
}
