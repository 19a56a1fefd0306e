/*
 * Shows the widget module's shared confirm layout with its message line hidden and the button
 * labels replaced. The title is read from uiData once, when the views are built, but the handle is
 * looked up only at the click, so uiData must be set before the views are built for its title to
 * show.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.eltetor.app.core.base.BaseDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * The device detail's confirmation: the title of [uiData], a sure and a cancel button. Sure runs the
 * handle with the screen that shows the dialog; either button then closes it.
 */
class TryAgainDialogFragment : BaseDialogFragment() {

    /**
     * Null gives an empty title and a sure button that only closes the dialog.
     */
    var uiData: DialogUIData? = null

    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = com.welmerex.terminal.widget.R.layout.mf_confirm_dialog

    override fun initViews(root: View) {
        root.findViewById<TextView>(com.welmerex.terminal.widget.R.id.tv_mf_confirm_dlg_title).text =
            uiData?.let { getString(it.titleId) } ?: ""
        root.findViewById<View>(com.welmerex.terminal.widget.R.id.tv_mf_confirm_dlg_msg).visibility = View.GONE
        val sure = root.findViewById<Button>(com.welmerex.terminal.widget.R.id.btn_mf_confirm_dlg_sure)
        val cancel = root.findViewById<Button>(com.welmerex.terminal.widget.R.id.btn_mf_confirm_dlg_cancel)
        sure.text = getString(R.string.product_router_dlg_sure)
        cancel.text = getString(R.string.product_router_dlg_cancel)
        // throttleFirst drops further taps within 500 ms of the first, so a quick double tap runs
        // handle once; handle runs before dismiss, while requireActivity still returns the host
        // screen.
        sure.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            uiData?.handle?.invoke(requireActivity())
            dismiss()
        }.addTo(disposables)
        cancel.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }.addTo(disposables)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        const val TAG = "TryAgainDialogFragment"
    }
}
