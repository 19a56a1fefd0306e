/*
 * Lets the user enter a static WAN address, mask, gateway and two DNS servers, then submit them.
 * initData asks the viewModel for the current values with a StaticIpCallback in state 0 and
 * disables the title-bar save button. initView sets up the five fields and enables the button only
 * while the required ones hold text. Tapping the button validates the fields in a fixed order; if
 * all pass, it sends a WanConfigRequest through setStaticIp with a callback in state 1. Each
 * request gets its own loading-dialog holder, shared only with its callback.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.dialog.TerminalUtils.isIpv4Address
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.dialog.TerminalUtils
import app.product.action.PppoeValidator
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.widget.widget.MFInputView
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function5
import kotlin.jvm.internal.Ref

/**
 * 静态IP页面
 */
class StaticIpActivity : SupportKeyboardActivity() {

    lateinit var mIpView: MFInputView
    lateinit var mSubnetView: MFInputView
    lateinit var mGatewayView: MFInputView
    lateinit var mFirstDnsView: MFInputView
    lateinit var mAlternativeView: MFInputView

    /**
     * Created lazily on first access and scoped to this activity, so the load and the save use the
     * same instance.
     */
    val viewModel: InternetAccessTypeViewModel by viewModels()

    companion object {
        // State handed to the callback for the initial load; the save path passes 1 instead.
        private const val DEFAULT_STATE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_static_ip_activity
    }

    override fun initData() {
        // A mutable holder that starts at null and is passed to the callback as the slot for a
        // loading dialog.
        val ref = Ref.ObjectRef<com.welmerex.terminal.widget.widget.LoadingDialog?>()
        val observer = StaticIpCallback(ref, this, DEFAULT_STATE)
        viewModel.getStaticIp(disposables, observer)
        // Disabled here; only the text watcher set up in initView turns it back on.
        setRightViewEnabled(false)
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

        // The phone input type shows a dial-pad style keyboard; which characters are kept is left
        // to the ipFilters set just above.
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

        // The button is enabled only while the first four fields are non-empty; the alternative
        // DNS is optional. combineLatest emits nothing until every field has produced a value.
        disposables.add(
            Observable.combineLatest(
                mIpView.inputView.textChanges(),
                mSubnetView.inputView.textChanges(),
                mGatewayView.inputView.textChanges(),
                mFirstDnsView.inputView.textChanges(),
                mAlternativeView.inputView.textChanges(),
                Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> { ip, subnet, gateway, firstDns, alternativeDns ->
                    ip.isNotEmpty() && subnet.isNotEmpty()
                            && gateway.isNotEmpty() && firstDns.isNotEmpty()
                }).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Runs on the main thread, as observeOn requests, because it changes a view.
                setRightViewEnabled(it)
            }
        )
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // Empty text becomes an empty string, so every field, including the optional alternative
        // DNS, is a non-null string here.
        val requestBody = WanConfigRequest(
            "",
            mIpView.inputView.text?.toString() ?: "",
            mSubnetView.inputView.text?.toString() ?: "",
            mGatewayView.inputView.text?.toString() ?: "",
            mFirstDnsView.inputView.text?.toString() ?: "",
            mAlternativeView.inputView.text?.toString() ?: "",
            ProductAddressType.STATIC.type
        )

        // Checks stop at the first failure, with one toast each. Address, mask, gateway and first
        // DNS must all pass isIpv4Address.
        if (!requestBody.ip.isIpv4Address()) {
            val toastText: String =
                CommonUtils.getString(this, R.string.product_router_static_ip_check_tips_ip_input_error)
            CommonUtils.showToast(toastText)
            return
        }

        if (!requestBody.subnetMask.isIpv4Address()) {
            val toastText: String =
                CommonUtils.getString(this, R.string.product_router_static_ip_check_tips_mask_input_error)
            CommonUtils.showToast(toastText)
            return
        }

        if (!requestBody.gateway.isIpv4Address()) {
            val toastText: String =
                CommonUtils.getString(this, R.string.product_router_static_ip_check_tips_gateway_input_error)
            CommonUtils.showToast(toastText)
            return
        }

        if (!requestBody.dns1.isIpv4Address()) {
            val toastText: String =
                CommonUtils.getString(this, R.string.product_router_static_ip_check_tips_first_dns_input_error)
            CommonUtils.showToast(toastText)
            return
        }

        requestBody.dns2?.let {
            // An empty alternative DNS is allowed, but any text there must be IPv4. Since the text
            // is never null here, this block always runs.
            if (it.count() > 0 && !it.isIpv4Address()) {
                val s: String = CommonUtils.getString(
                    this,
                    R.string.product_router_static_ip_check_tips_second_dns_input_error
                )

                CommonUtils.showToast(s)
                return
            }
        }

        if (requestBody.dns1 == "0.0.0.0") {
            val s: String = CommonUtils.getString(
                this,
                R.string.product_router_static_ip_check_tips_first_dns_input_error
            )
            CommonUtils.showToast(s)
            return
        }

        if (requestBody.dns2 == "0.0.0.0") {
            val s: String = CommonUtils.getString(
                this,
                R.string.product_router_static_ip_check_tips_second_dns_input_error
            )
            CommonUtils.showToast(s)
            return
        }

        val ref = Ref.ObjectRef<com.welmerex.terminal.widget.widget.LoadingDialog?>()
        // A new holder and callback are made on each tap, so a repeated save does not reuse the
        // previous dialog slot.
        val observer = StaticIpCallback(ref, this, 1)
        viewModel.setStaticIp(disposables, requestBody, observer)

    }

    /**
     * Sets both the enabled flag and one of two text colour resources, so the button looks the way
     * it behaves.
     */
    fun setRightViewEnabled(enable: Boolean) {
        val tvRight: TextView = findViewById<TextView>(R.id.title_bar_right_view)
        if (enable) {
            tvRight.setEnabled(true)
            tvRight.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            tvRight.setEnabled(false)
            tvRight.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }
}
