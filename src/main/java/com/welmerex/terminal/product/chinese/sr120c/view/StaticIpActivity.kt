/*
 * Lets the user enter a static WAN address: IP, subnet, gateway and two DNS servers. The title-bar
 * save button is enabled only while all five fields are non-empty, driven by a combineLatest
 * stream handled by StaticIpCallback with kind 2. Existing values are loaded through the viewModel
 * with kind 0 only when the access type is STATIC. Saving sends a WanConfigRequest through the
 * viewModel with kind 1.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFInputView
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function5
import app.product.action.PppoeValidator

class StaticIpActivity : SupportKeyboardActivity() {
    lateinit var mIpView: MFInputView
    lateinit var mSubnetView: MFInputView
    lateinit var mGatewayView: MFInputView
    lateinit var mFirstDnsView: MFInputView
    lateinit var mAlternativeView: MFInputView

    /**
     * Nullable and public; nothing in this class assigns it.
     */
    var loadingDialog: LoadingDialog? = null
    val viewModel: InternetAccessTypeViewModel by viewModels()

    /**
     * Computed once, on first read, by ActivityInitLambda(this, 8).
     */
    private val accessType: Any? by lazy(ActivityInitLambda(this, 8))

    override fun getLayoutId(): Int {
        return R.layout.sr120c_static_activity
    }

    override fun initData() {
        // The button starts disabled; the combineLatest stream in initView re-evaluates it on each
        // edit.
        setTitleBarRightEnabled(false)
        // The cast treats the value as a nullable String. Any other value, including null, skips
        // loading, so the fields stay empty and show their hints.
        if ((accessType as String?) == ProductAddressType.STATIC.type) {
            viewModel.getStaticIp(
                disposables,
                StaticIpCallback(
                    this,
                    0
                )
            )
        }
    }

    override fun initView() {
        super.initView()
        mIpView = findViewById(R.id.input_view_ip)
        mSubnetView = findViewById(R.id.input_view_subnet)
        mGatewayView = findViewById(R.id.input_view_gateway)
        mFirstDnsView = findViewById(R.id.input_view_first_dns)
        mAlternativeView = findViewById(R.id.input_view_alternative_dns)

        // All five fields share the same ipFilters() input filters, so a change there affects
        // every field.
        mIpView.inputView.filters = PppoeValidator.ipFilters()
        mSubnetView.inputView.filters = PppoeValidator.ipFilters()
        mGatewayView.inputView.filters = PppoeValidator.ipFilters()
        mFirstDnsView.inputView.filters = PppoeValidator.ipFilters()
        mAlternativeView.inputView.filters = PppoeValidator.ipFilters()

        // Gives a phone-style keypad instead of the full keyboard; the filters, not the keypad,
        // decide which characters are kept.
        mIpView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mSubnetView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mGatewayView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mFirstDnsView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mAlternativeView.inputView.inputType = InputType.TYPE_CLASS_PHONE

        // The hint only shows the expected format and is never sent; an empty field still reads as
        // "".
        mIpView.inputView.hint = "0.0.0.0"
        mSubnetView.inputView.hint = "0.0.0.0"
        mGatewayView.inputView.hint = "0.0.0.0"
        mFirstDnsView.inputView.hint = "0.0.0.0"
        mAlternativeView.inputView.hint = "0.0.0.0"

        // The save button state follows the content of all five fields
        disposables.add(
            Observable.combineLatest(
                mIpView.inputView.textChanges(),
                mSubnetView.inputView.textChanges(),
                mGatewayView.inputView.textChanges(),
                mFirstDnsView.inputView.textChanges(),
                mAlternativeView.inputView.textChanges(),
                Function5 { ip: CharSequence, subnet: CharSequence, gateway: CharSequence, first: CharSequence, alternative: CharSequence ->
                    ip.isNotEmpty() && subnet.isNotEmpty() && gateway.isNotEmpty() && first.isNotEmpty() && alternative.isNotEmpty()
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StaticIpCallback(this, 2))
        )
    }

    /**
     * The button is enabled only when all five fields are non-empty, yet each read below still
     * maps a null text to "".
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val ip = mIpView.inputView.text?.toString() ?: ""
        val subnet = mSubnetView.inputView.text?.toString() ?: ""
        val gateway = mGatewayView.inputView.text?.toString() ?: ""
        val first = mFirstDnsView.inputView.text?.toString() ?: ""
        val alternative = mAlternativeView.inputView.text?.toString() ?: ""
        // The constructor order matters: after the first argument come ip, subnet, gateway, first
        // DNS and alternative DNS, then the STATIC type string.
        viewModel.setStaticIp(
            disposables,
            WanConfigRequest(
                "",
                ip,
                subnet,
                gateway,
                first,
                alternative,
                ProductAddressType.STATIC.type
            ),
            StaticIpCallback(this, 1)
        )
    }

    /**
     * Besides isEnabled, the text colour switches between two colour resources, so the disabled
     * state is visible and not only untappable.
     */
    fun setTitleBarRightEnabled(enabled: Boolean) {
        // Looked up by id on every call rather than cached, so it works before or after initView.
        val rightTitleView = findViewById<TextView>(R.id.title_bar_right_view)
        if (enabled) {
            rightTitleView.isEnabled = true
            rightTitleView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightTitleView.isEnabled = false
            rightTitleView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }
}
