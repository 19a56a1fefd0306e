/*
 * Shows a dialog at the bottom of the screen with the icon and name of a discovered product, plus
 * confirm and cancel buttons. initData reads the "ProductType" and "ProductAreaCode" arguments,
 * maps them to a category with RxUtils.getProductCategory, and looks up the display name and
 * picture for that category. Button taps go to AutoDiscoveryClickListener. Dismissing runs
 * dismissAction and then clears the subscriptions.
 */
package com.welmerex.terminal.product.lib.widget

import io.reactivex.rxjava3.kotlin.addTo
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import com.welmerex.terminal.product.lib.R
import java.util.concurrent.TimeUnit
import app.util.ProductAndUpdateHelpers
import app.product.widget.AutoDiscoveryClickListener

/**
 * 主动发现
 */
class ProductAutoDiscoveryDialog : BaseWelmeRexDialogFragment() {

    private lateinit var sureButton: Button
    private lateinit var cancelButton: Button
    private lateinit var productIconView: ImageView
    private lateinit var productNameView: TextView
    var sureAction: () -> Unit = {}
    var cancelAction: () -> Unit = {}
    var dismissAction: () -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.product_auto_discovery_dialog
    }

    /**
     * Writes to views assigned in initViews, so initViews must have run first or the lateinit
     * access throws; with no arguments, nothing is filled in.
     */
    override fun initData() {
        arguments?.let {
            // Missing keys become empty strings before the category lookup.
            val product = it.getString("ProductType") ?: ""
            val productArea = it.getString("ProductAreaCode") ?: ""
            val type = RxUtils.getProductCategory(product, productArea)
            // Only the second element of the returned pair is shown as the name.
            productNameView.text = ProductAndUpdateHelpers.categoryAndModelName(type).second
            productIconView.setImageResource(ProductAndUpdateHelpers.productPhoto(type))
        }
    }

    override fun initViews(view: View) {
        productIconView = view.findViewById(R.id.iv_product_icon)
        productNameView = view.findViewById(R.id.tv_product_name)
        sureButton = view.findViewById(R.id.btn_sure)
        cancelButton = view.findViewById(R.id.btn_cancel)

        // Repeat taps within 500 ms are dropped, so each action runs once per burst of taps and
        // the dialog is then dismissed.
        sureButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AutoDiscoveryClickListener(this, 0))
            .addTo(disposables)

        // The listener's second argument tells it which button fired: 0 for confirm, 1 for cancel.
        cancelButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AutoDiscoveryClickListener(this, 1))
            .addTo(disposables)
    }

    override fun setupWindow(window: Window) {
        // Back presses and outside taps do not close the dialog, so it closes through its buttons
        // or a dismiss call from code.
        this.isCancelable = false
        val lp = window.attributes
        // BaseApplication.currentActivity must be a FragmentActivity here, or the cast throws.
        // Width is element 0 of the array CommonUtils.getRealScreenSize returns for it.
        val widthHeight = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        // The window spans the full real screen width, wraps its content in height and sits at the
        // bottom centre.
        val heightHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        val gravityHeight = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp.width = widthHeight
        lp.height = heightHeight
        lp.gravity = gravityHeight
        lp.windowAnimations = R.style.DialogBottomToTopDuration200Anim
        window.attributes = lp
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissAction()
        // dismissAction runs first; clear then disposes the button subscriptions but leaves the
        // composite usable for later additions.
        disposables.clear()
        super.onDismiss(dialog)
    }
}
