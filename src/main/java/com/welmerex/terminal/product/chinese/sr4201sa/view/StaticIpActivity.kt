/*
 * Shows a form for a static WAN address with five fields: IP, subnet mask, gateway, first DNS and
 * alternative DNS. The field views are lateinit and set in initView, so the prefill callback in
 * initData needs initView to have run. A combineLatest over the fields enables the title bar's
 * right button only while all five hold text. Pressing that button sends a WanConfigRequest
 * through StaticIpViewModel.setStaticIp.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.product.action.PppoeValidator
import app.product.action.QuickInstallCallback
import app.ui.callback.DispatchingCallback
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.StaticIpViewModel
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.widget.widget.MFInputView
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function5

class StaticIpActivity : SupportKeyboardActivity() {

    private val viewModel: StaticIpViewModel by viewModels()

    private lateinit var mIpView: MFInputView
    private lateinit var mSubnetView: MFInputView
    private lateinit var mGatewayView: MFInputView
    private lateinit var mFirstDnsView: MFInputView
    private lateinit var mAlternativeView: MFInputView

    /**
     * Falls back to the static type when the intent has no addressType extra; the value is read
     * once, on first use.
     */
    private val addressType : String by lazy {
        intent.getStringExtra("addressType") ?: ProductAddressType.STATIC.type
    }

    override fun getLayoutId()= R.layout.x1_static_activity

    override fun initData() {
        // The button starts disabled; the watcher built in initView then keeps it in step with the
        // fields.
        setTitleBarRightEnabled(false)
        if(addressType ==  ProductAddressType.STATIC.type) {
            // Only the static type is prefilled. Start and error are ignored, so a failed load
            // leaves the fields empty with their hints.
            viewModel.getStaticIp(disposables, object : QuickInstallCallback {
                override fun onStart() {}
                override fun onError(error: Throwable) {}
                override fun onSuccess(result: QuickInstallData) {
                (result as WanResponse?)?.apply {
                    mIpView.inputView.setText(PppoeValidator.ipFormat(ipAddress))
                    mSubnetView.inputView.setText(PppoeValidator.ipFormat(subnetMask))
                    mGatewayView.inputView.setText(PppoeValidator.ipFormat(gateway))
                    mFirstDnsView.inputView.setText(PppoeValidator.ipFormat(dns1))
                    mAlternativeView.inputView.setText(PppoeValidator.ipFormat(dns2))
                }
                }
            })
        }
    }

    /**
     * super.initView() runs first, then the five field views are looked up; they must exist before
     * any other method here touches them.
     */
    override fun initView() {
        super.initView()
        mIpView = findViewById(R.id.input_view_ip)
        mSubnetView = findViewById(R.id.input_view_subnet)
        mGatewayView = findViewById(R.id.input_view_gateway)
        mFirstDnsView = findViewById(R.id.input_view_first_dns)
        mAlternativeView = findViewById(R.id.input_view_alternative_dns)

        mIpView.inputView.filters = PppoeValidator.ipFilters()
        mSubnetView.inputView.filters = PppoeValidator.ipFilters()
        mGatewayView.inputView.filters = PppoeValidator.ipFilters()
        mFirstDnsView.inputView.filters = PppoeValidator.ipFilters()
        mAlternativeView.inputView.filters = PppoeValidator.ipFilters()

        mIpView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mSubnetView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mGatewayView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mFirstDnsView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mAlternativeView.inputView.inputType = InputType.TYPE_CLASS_PHONE

        mIpView.inputView.hint = "0.0.0.0"
        mSubnetView.inputView.hint = "0.0.0.0"
        mGatewayView.inputView.hint = "0.0.0.0"
        mFirstDnsView.inputView.hint = "0.0.0.0"
        mAlternativeView.inputView.hint = "0.0.0.0"



        // combineLatest waits until each of the five text streams has emitted once, then maps
        // every change to true only when no field is empty; it checks that text is present, not
        // that it is a valid address.
        val inputTextWatcher : Disposable = Observable.combineLatest(

                mIpView.inputView.textChanges(),
                mSubnetView.inputView.textChanges(),
                mGatewayView.inputView.textChanges(),
                mFirstDnsView.inputView.textChanges(),
                mAlternativeView.inputView.textChanges(),
                Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>
                {   ip, subnet, gateway, prdns, secdns ->
                    (ip.isNotEmpty() && subnet.isNotEmpty() && gateway.isNotEmpty() && prdns.isNotEmpty() && secdns.isNotEmpty())
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setTitleBarRightEnabled(it) }
        // Kept in the activity's disposables, so the watcher is disposed with them.
        disposables.add(inputTextWatcher)
    }

    /**
     * Reads the five fields as typed, with an empty string for null text, and sends them as a
     * static WanConfigRequest whose first argument is empty.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val ip = mIpView.inputView.text?.toString() ?: ""
        val mask = mSubnetView.inputView.text?.toString() ?: ""
        val gateway = mGatewayView.inputView.text?.toString() ?: ""
        val prdns = mFirstDnsView.inputView.text?.toString() ?: ""
        val secdns = mAlternativeView.inputView.text?.toString() ?: ""

        // The request always uses the static type, even when the screen was opened with another
        // addressType extra.
        val addressType = ProductAddressType.STATIC.type
        val IPData = WanConfigRequest("",ip,mask,gateway,prdns,secdns,addressType)
        // Loading, then the WAN mode switch to static on success, or the failure text.
        viewModel.setStaticIp(disposables, IPData, DispatchingCallback(Ref.ObjectRef<LoadingDialog?>(), this, 14, IPData))
    }

    /**
     * Enables or disables the title bar's right view and picks a matching text colour resource for
     * each state, looking the view up by id on every call.
     */
    fun setTitleBarRightEnabled(enabled : Boolean) {
        val right = findViewById<TextView>(R.id.title_bar_right_view)
        if (enabled) {
            right.isEnabled = true
            right.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            right.isEnabled = false
            right.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }
}
