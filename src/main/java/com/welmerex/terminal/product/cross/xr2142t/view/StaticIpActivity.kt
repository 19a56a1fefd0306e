/*
 * Screen for entering a static WAN address: IP, subnet mask, gateway and two DNS servers. When the
 * link mode passed in the intent is already static, the view model loads the router's current
 * values into the fields. A reactive check over all five fields enables the title bar's save
 * button only while the first four hold text. Pressing save packs the five values into a
 * static-mode WanConfigRequest and sends it through the view model, with a shared callback
 * handling the outcome.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.StaticIpViewModel
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.widget.widget.MFInputView
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import app.product.action.PppoeValidator
import app.product.action.QuickInstallCallback
import app.ui.callback.DispatchingCallback
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref

/**
 * 静态
 */
class StaticIpActivity : SupportKeyboardActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Null when the intent carries no such extra, so initData then finds no match and loads
     * nothing.
     */
    private val addressType: String? by lazy {
        intent.getStringExtra("CurrentWanLinkMode")
    }
    /**
     * Scoped to this activity by viewModels(), so one instance serves both the load in initData
     * and the save on click.
     */
    private val viewModel: StaticIpViewModel by viewModels()

    lateinit var mIpView: MFInputView
    lateinit var mSubnetView: MFInputView
    lateinit var mGatewayView: MFInputView
    lateinit var mFirstDnsView: MFInputView
    lateinit var mAlternativeView: MFInputView

    override fun getLayoutId(): Int = R.layout.x1_static_activity

    override fun initView() {
        super.initView()
        mIpView = findViewById(R.id.input_view_ip)
        mSubnetView = findViewById(R.id.input_view_subnet)
        mGatewayView = findViewById(R.id.input_view_gateway)
        mFirstDnsView = findViewById(R.id.input_view_first_dns)
        mAlternativeView = findViewById(R.id.input_view_alternative_dns)
        // Each of the five fields gets the same PppoeValidator filter set, the phone-style keypad
        // and the dotted hint below, so they all accept input the same way.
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

        val disposable = Observable.combineLatest(
            mIpView.inputView.textChanges(),
            mSubnetView.inputView.textChanges(),
            mGatewayView.inputView.textChanges(),
            mFirstDnsView.inputView.textChanges(),
            mAlternativeView.inputView.textChanges(),
            { ip: CharSequence, subnet: CharSequence, gateway: CharSequence, firstDns: CharSequence, _: CharSequence ->
                ip.isNotEmpty() && subnet.isNotEmpty() && gateway.isNotEmpty() && firstDns.isNotEmpty()
            }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            setTitleBarRightViewEnabled(it)
        }
        // Held in disposables, the same container that is handed to the view model's load and save
        // calls.
        disposables.add(disposable)
    }

    override fun initData() {
        // Save is disabled here as well, and the field check enables it again once the four
        // required fields hold text.
        setTitleBarRightViewEnabled(false)
        // Existing settings are fetched only when the current mode string equals the static type.
        // For any other mode, or a missing one, the fields stay empty.
        if (addressType == ProductAddressType.STATIC.type) {
            viewModel.getStaticIp(disposables, object : QuickInstallCallback {
                override fun onStart() {}

                // The router's WAN settings fill IP, subnet, gateway, first DNS and alternative
                // DNS; a missing value clears its field.
                override fun onSuccess(result: QuickInstallData) {
                    val wan = result as WanResponse
                    mIpView.inputView.setText(wan.ipAddress ?: "")
                    mSubnetView.inputView.setText(wan.subnetMask ?: "")
                    mGatewayView.inputView.setText(wan.gateway ?: "")
                    mFirstDnsView.inputView.setText(wan.dns1 ?: "")
                    mAlternativeView.inputView.setText(wan.dns2 ?: "")
                }

                override fun onError(error: Throwable) {
                    // A failed load only shows a toast, and the fields keep whatever they held.
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this@StaticIpActivity, R.string.product_router_loading_data_fail))
                }
            })
        }
    }

    /**
     * The save button is enabled only while the IP, subnet, gateway and first DNS fields are
     * non-empty.
     */
    override fun onTitleBarRightViewClick(view: View) {
        super.onTitleBarRightViewClick(view)
        // A null Editable text becomes an empty string, so each value passed on is non-null.
        val ip = mIpView.inputView.text?.toString() ?: ""
        val subnet = mSubnetView.inputView.text?.toString() ?: ""
        val gateway = mGatewayView.inputView.text?.toString() ?: ""
        val firstDns = mFirstDnsView.inputView.text?.toString() ?: ""
        val alternativeDns = mAlternativeView.inputView.text?.toString() ?: ""
        // Values go in the order IP, subnet, gateway, first DNS, alternative DNS, tagged with the
        // static type. The alternative DNS may be empty because the enable check ignores it.
        val wanConfigRequest = WanConfigRequest(
            "",
            ip,
            subnet,
            gateway,
            firstDns,
            alternativeDns,
            ProductAddressType.STATIC.type
        )
        // Loading, WAN mode switch and the result are handled by the shared callback (kind 28:
        // this screen).
        viewModel.setStaticIp(disposables, wanConfigRequest, DispatchingCallback(Ref.ObjectRef<LoadingDialog?>(), this, 28, wanConfigRequest))
    }

    /**
     * Looks up the title bar's right view by id on each call and sets both its enabled state and
     * its text colour, so its look matches whether it accepts clicks.
     */
    fun setTitleBarRightViewEnabled(isEnable: Boolean) {
        val titleBarRightView = findViewById<TextView>(R.id.title_bar_right_view)
        if (isEnable) {
            // 使能保存按钮
            titleBarRightView.isEnabled = true
            titleBarRightView.setTextColor(
                resources.getColor(
                    R.color.app_txt_color_FF_FFFFFF
                )
            )
        } else {
            // 灰色
            titleBarRightView.isEnabled = false
            titleBarRightView.setTextColor(
                resources.getColor(
                    R.color.app_txt_color_30_FFFFFF
                )
            )
        }
    }
}
