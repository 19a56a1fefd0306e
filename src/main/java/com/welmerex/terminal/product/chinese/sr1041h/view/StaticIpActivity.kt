/*
 * Lets the user enter a static WAN address, subnet, gateway and two DNS servers and save them
 * through InternetAccessTypeViewModel. When the screen is opened with the current link mode set to
 * static, initData loads the existing settings through a type 0 StaticIpCallback. initView wires
 * the five inputs into one combineLatest stream whose validator result enables or disables the
 * title-bar save view. Tapping that view builds a WanConfigRequest from the fields and saves it
 * through a type 1 StaticIpCallback, and both requests register with the activity's disposables.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.widget.widget.MFInputView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function5
import app.product.action.PppoeValidator
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref

class StaticIpActivity : SupportKeyboardActivity() {

    val viewModel: InternetAccessTypeViewModel by viewModels()

    lateinit var mIpView : MFInputView
    lateinit var mSubnetView : MFInputView
    lateinit var mGatewayView : MFInputView
    lateinit var mFirstDnsView : MFInputView
    lateinit var mAlternativeView : MFInputView

    /**
     * Empty when the intent or its CurrentWanLinkMode extra is missing.
     */
    private val addressType by lazy {
        intent?.getStringExtra("CurrentWanLinkMode") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_static_activity
    }

    override fun initData() {
        // Save starts disabled and is only enabled by the validator stream set up in initView.
        setRightViewEnabled(false)
        if (addressType == ProductAddressType.STATIC.type) {
            // Each callback gets its own new, empty LoadingDialog holder, so the load and save
            // requests never share one.
            viewModel.getStaticIp(disposables, StaticIpCallback(Ref.ObjectRef<LoadingDialog?>(), this, 0))
        }
    }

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

        mIpView.inputView.inputType = EditorInfo.TYPE_CLASS_PHONE
        mSubnetView.inputView.inputType = EditorInfo.TYPE_CLASS_PHONE
        mGatewayView.inputView.inputType = EditorInfo.TYPE_CLASS_PHONE
        mFirstDnsView.inputView.inputType = EditorInfo.TYPE_CLASS_PHONE
        mAlternativeView.inputView.inputType = EditorInfo.TYPE_CLASS_PHONE

        mIpView.inputView.hint = "0.0.0.0"
        mSubnetView.inputView.hint = "0.0.0.0"
        mGatewayView.inputView.hint = "0.0.0.0"
        mFirstDnsView.inputView.hint = "0.0.0.0"
        mAlternativeView.inputView.hint = "0.0.0.0"

        // combineLatest emits only after all five fields have emitted once; textChanges emits the
        // current text on subscription, so the save state is checked right away and again after
        // every edit in any field.
        val disposable = Observable.combineLatest(
            mIpView.inputView.textChanges(),
            mSubnetView.inputView.textChanges(),
            mGatewayView.inputView.textChanges(),
            mFirstDnsView.inputView.textChanges(),
            mAlternativeView.inputView.textChanges(),
            Function5 { result1: CharSequence?, result2: CharSequence?, result3: CharSequence?,
              result4: CharSequence?, result5: CharSequence? ->
                IpSettingsValidator.isInputCheckCorrect(
                    result1.toString(), result2.toString(), result3.toString(),
                    result4.toString(), result5.toString())
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setRightViewEnabled(it)
            }

        disposables.add(disposable)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)

        // Missing text becomes an empty string rather than null in the request.
        val ip = mIpView.inputView.text?.toString() ?: ""
        val subnet = mSubnetView.inputView.text?.toString() ?: ""
        val gateway = mGatewayView.inputView.text?.toString() ?: ""
        val firstDns = mFirstDnsView.inputView.text?.toString() ?: ""
        val alternativeDns = mAlternativeView.inputView.text?.toString() ?: ""
        // This local shadows the addressType property, so the request always carries the static
        // type, whatever link mode the screen was opened with.
        val addressType = ProductAddressType.STATIC.type
        val request = WanConfigRequest("", ip, subnet, gateway,
            firstDns, alternativeDns, addressType)

        viewModel.setStaticIp(disposables, request, StaticIpCallback(Ref.ObjectRef<LoadingDialog?>(), this, 1))
    }

    fun setRightViewEnabled(isEnabled: Boolean) {
        // The view is looked up on every call; its enabled state and text color change together,
        // between the full and the dimmed color resource.
        val rightView = findViewById(R.id.title_bar_right_view) as TextView
        if (isEnabled) {
            rightView.isEnabled = true
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightView.isEnabled = false
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }
}
