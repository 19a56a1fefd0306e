/*
 * Shows a non-cancelable bottom dialog with one SSID list for 2.4G and one for 5G, filled from the
 * "ssid2gList" and "ssid5gList" arguments. Both adapters get updateDoneButtonState as their
 * callback, so Done is enabled only while each list has a selection. The opener sets
 * onConfirmListener, onCancelAction and onDismissAction. Done passes both picks to
 * onConfirmListener and then runs onDismissAction, Cancel runs onCancelAction, and either one
 * dismisses the dialog.
 */
package com.welmerex.terminal.product.chinese.lg6121f.dialog

import adapter.SsidListAdapter
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiSsidBindViewBean
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class MloWifiBindSsidDialog : BaseWelmeRexDialogFragment() {

    override fun getLayoutId(): Int = R.layout.lg6815f_mlo_wifi_bind_dialog

    /**
     * Lazy, so the adapter exists on first use whether initData or initViews reaches it first; its
     * callback re-checks the Done button.
     */
    private val ssid2gAdapterLazy = lazy { SsidListAdapter { updateDoneButtonState() } }

    private val ssid5gAdapterLazy = lazy { SsidListAdapter { updateDoneButtonState() } }

    val ssid2gAdapter get() = ssid2gAdapterLazy.value

    val ssid5gAdapter get() = ssid5gAdapterLazy.value

    private lateinit var mDoneView: Button

    private lateinit var mSsidTipsViewGroup: View

    /**
     * Needs initViews to have run first, because updateDoneButtonState writes to the lateinit
     * views. Without arguments it returns early and leaves both lists untouched; a missing key
     * gives an empty list.
     */
    override fun initData() {
        val bundle = arguments ?: return
        val ssid2gList = bundle.getParcelableArrayList<WifiSsidBindViewBean>("ssid2gList") ?: ArrayList()
        val ssid5gList = bundle.getParcelableArrayList<WifiSsidBindViewBean>("ssid5gList") ?: ArrayList()
        ssid2gAdapter.run {
            setList(ssid2gList)
        }
        ssid5gAdapter.run {
            setList(ssid5gList)
        }
        updateDoneButtonState()
    }

    override fun setupWindow(window: Window) {
        // Back presses and outside taps do not close the dialog, so the user leaves through Cancel
        // or Done.
        isCancelable = false
        window.attributes = window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
    }

    override fun initViews(root: View) {
        root.findViewById<RecyclerView>(R.id.ssid2g_list_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ssid2gAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        root.findViewById<RecyclerView>(R.id.ssid5g_list_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ssid5gAdapter
        }

        root.findViewById<View>(R.id.cancel_button).apply {
            // Taps within 500 ms of the last accepted one are dropped, so one burst of taps runs
            // onCancelAction once. Errors are ignored, and the subscription is added to
            // disposables.
            this.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onCancelAction()
                    dismiss()
                }, {})
                .addTo(disposables)
        }

        mDoneView = root.findViewById<Button>(R.id.done_button).apply {
            setOnClickListener {
                // The two picked SSIDs go to the screen that opened the dialog.
                onConfirmListener(ssid2gAdapter.getCurrentSelection().second, ssid5gAdapter.getCurrentSelection().second)
                onDismissAction()
                dismiss()
            }
        }

        mSsidTipsViewGroup = root.findViewById(R.id.ssid_bind_tips_container)
    }

    private fun updateDoneButtonState() {
        // Done is enabled only when both second elements are non-null. The tips row shows while
        // either list has items, so a filled 2.4G list with an empty 5G list still shows it.
        val ssid2gSelectedItem = ssid2gAdapter.getCurrentSelection().second
        val ssid5gSelectedItem = ssid5gAdapter.getCurrentSelection().second
        val buttonEnable = ssid2gSelectedItem != null && ssid5gSelectedItem != null
        mDoneView.isEnabled = buttonEnable
        mSsidTipsViewGroup.visibility = if (ssid2gAdapter.hasItems() || ssid5gAdapter.hasItems()) View.VISIBLE else View.GONE
    }

    private val bindAction = {}

    /**
     * Runs after onConfirmListener, on Done only; Cancel does not call it.
     */
    var onDismissAction: () -> Unit = {}

    /** Gets the 2.4G and the 5G selection when Done is tapped (MloSettingsClickListener sets it). */
    var onConfirmListener: (WifiSsidBindViewBean?, WifiSsidBindViewBean?) -> Any? = { _, _ -> }

    var onCancelAction: () -> Unit = {}

    override fun onDismiss(dialog: DialogInterface) {
        // Drop the caller's callbacks so they cannot fire after the dialog is gone
        onDismissAction = {}
        onCancelAction = {}
        super.onDismiss(dialog)
    }

}
