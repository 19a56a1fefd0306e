/*
 * Screen for switching an IoT assistant feature. initData creates the view model, loads the
 * current state behind a loading dialog and subscribes to throttled switch clicks. A click on the
 * title bar's right view runs toggleIotAssistant, which picks an alert, a confirm dialog or a save
 * request based on the switch's checked state and the loaded response. Results and errors of each
 * request go to IotAssistantResultConsumer instances told apart by an integer, and their
 * subscriptions are kept in the inherited disposables.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import dialog.DialogFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialog.RxUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.product.lib.R.string as libString
import com.welmerex.terminal.product.lib.business.IotAssistantStateResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.IotAssistantViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFAlertDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class IotAssistant : BaseWelmeRexActivity() {

    lateinit var viewModel: IotAssistantViewModel
    lateinit var enableSwitch : SwitchView
    lateinit var tipView: TextView
    lateinit var loadingDialog: LoadingDialog
    /**
     * Assigned when the state loads. Reading it earlier throws UninitializedPropertyAccessException,
     * so toggleIotAssistant does nothing for a switch-off while it is unassigned.
     */
    lateinit var stateResponse: IotAssistantStateResponse
    var disposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_iot_assistant
    }

    val clickListener = ViewObserver(this, 9)

    override fun initView() {
        super.initView()
        val titleBar = findViewById<MFCommonTitleBarWidget>(R.id.title_bar)

        val layout = findViewById<View>(R.id.layout)
        val label = findViewById<TextView>(R.id.textView)
        enableSwitch = findViewById<SwitchView>(R.id.switch_view)
        tipView = findViewById<TextView>(R.id.tip)
        // The tip starts hidden, and nothing in this class makes it visible again.
        tipView.visibility = View.GONE
    }

    override fun initData() {
        // The view model must exist before loadIotAssistantState subscribes to it. enableSwitch
        // must already be assigned by initView before clicks() is called on it.
        viewModel = IotAssistantViewModel()

        loadIotAssistantState()

        // throttleFirst lets one click through per 500 ms window, so a rapid double tap yields a
        // single event.
        enableSwitch.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(IotAssistantResultConsumer(this, 6)).addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onTitleBarRightViewClick(view: View) {
        super.onTitleBarRightViewClick(view)
        toggleIotAssistant()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun loadIotAssistantState() {
        // Each call replaces loadingDialog with a new dialog, so anything that later dismisses
        // loadingDialog reaches only the latest one.
        loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading),
        )
        // observeOn moves delivery to the main thread so the consumers can touch views.
        // DEFAULT_STATE is the id for the success consumer and 1 is the id for the error consumer.
        viewModel.getIotAssistantObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(IotAssistantResultConsumer(this, DEFAULT_STATE),
            IotAssistantResultConsumer(this, 1)
        ).addTo(disposables)
    }

    fun toggleIotAssistant() {
        // There are three outcomes. Unchecked, with a response whose isStaCtrlEnable is false,
        // shows an alert. Unchecked, with it true, shows a confirm dialog. Checked starts a save.
        val enable = enableSwitch.isChecked
        if (!enable && !::stateResponse.isInitialized) return
        if (!enable && !stateResponse.isStaCtrlEnable()) {
            // The alert only informs; its sure and cancel actions come from DialogActions.
            val alert: MFAlertDialog = DialogFactory.createAlertDialog(
                com.bumptech.glide.CommonUtils.getString(this, R.string.overseas_iot_assistant_tip_can_not_enable),
                com.bumptech.glide.CommonUtils.getString(this, libString.product_router_dlg_got_it),
                com.bumptech.glide.CommonUtils.getString(this, R.string.overseas_iot_assistant_tip_can_not_enable_tip),
                true,
                gravity = 17
            )
            alert.sureAction = DialogActions.ALERT_SURE
            alert.cancelAction = DialogActions.ALERT_CANCEL
            alert.showDialog()
        } else {
            if (!enable) {
                val title = com.bumptech.glide.CommonUtils.getString(this, R.string.overseas_iot_assistant_enable_tip_title)
                val msg = com.bumptech.glide.CommonUtils.getString(this, R.string.overseas_iot_assistant_enable_tip)
                val sureText = com.bumptech.glide.CommonUtils.getString(this, libString.product_router_dlg_got_it)
                val cancelText = com.bumptech.glide.CommonUtils.getString(this, libString.product_router_dlg_cancel)
                val dialog = MFConfirmDialog()
                // The title, message and button texts reach the dialog only through this arguments
                // bundle, under the keys set below.
                val bundle = Bundle()
                bundle.putBoolean("ShowMsg", true)
                bundle.putString("Title", title)
                bundle.putString("Msg", msg)
                bundle.putString("SureButton", sureText)
                bundle.putString("CancelButton", cancelText)
                dialog.arguments = bundle
                // Confirming runs ActivityActionLambda with id 11 on this activity, and dismissal
                // goes to DialogActions.CONFIRM_DISMISS.
                dialog.confirmCallback = ActivityActionLambda(this, 11)
                dialog.setDismissCallback(DialogActions.CONFIRM_DISMISS)
                dialog.showDialog()
            } else {
                // A new saving dialog replaces loadingDialog before the request is made. The
                // subscription joins disposables, and success and failure go to consumers with ids
                // 4 and 5.
                loadingDialog = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(
                        this,
                        R.string.product_router_loading_saving
                    )
                )
                disposables.add(
                    viewModel.setIotAssistantState("0")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            IotAssistantResultConsumer(this, 4),
                            IotAssistantResultConsumer(this, 5)
                        )
                )
            }
        }
    }
}
