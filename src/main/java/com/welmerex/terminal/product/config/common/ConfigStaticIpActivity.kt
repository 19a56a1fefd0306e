/*
 * Runs a static IP setup screen with five address fields and a next-step button. initData calls
 * onStart on a StaticIpLoadHandler, requests the WAN number description, and passes each response
 * through ConfigRequestMapper's flatMap before delivering the final result on the main thread to
 * two ConfigCommonHandlerConsumer instances. initView gives all five fields the same IP filters,
 * phone keypad and hint. It may run the navigation action at once when the stored device response
 * fails a support check. It then validates the five fields together on every edit and throttles
 * the button and title clicks, adding each subscription to disposables.
 */
package com.welmerex.terminal.product.config.common

import android.text.InputType
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigCommonHandlerConsumer
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.ConfigRequestMapper
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.SearchProductActions
import com.welmerex.terminal.widget.widget.MFInputView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanNumDescriptionResponse
import java.util.concurrent.TimeUnit
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref
import app.product.action.PppoeValidator
import app.product.action.NetConfig

/**
 * 静态IP配置
 */
class ConfigStaticIpActivity : BaseConfigActivity() {

    val viewModel: ConfigManagerViewModel by viewModels()

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * These are assigned only in initView, so they must not be read before it has run.
     */
    lateinit var mIpView: MFInputView
    lateinit var mSubnetView: MFInputView
    lateinit var mGatewayView: MFInputView
    lateinit var mFirstDnsView: MFInputView
    lateinit var mAlternativeView: MFInputView
    lateinit var mConfigureNextStep: Button

    override fun getLayoutId(): Int =R.layout.config_static_ip_activity

    override fun initData() {
        super.initData()
        // This starts empty and is handed to StaticIpLoadHandler as the holder for the loading
        // dialog.
        val loadingRef = Ref.ObjectRef<LoadingDialog?>()
        val configViewModel = viewModel
        val observer = StaticIpLoadHandler(loadingRef, this, 0)
        observer.onStart()
        // An error here is replaced by the empty response that defaultQuickInstall supplies, so the chain
        // continues into the mapped follow-up request. Only the last result reaches the main
        // thread.
        val disposable = configViewModel.productService.getWanNumDescription(NetConfig(47, false, false, true))
            .onErrorResumeNext(SearchProductActions.defaultQuickInstall as Function<Throwable, Observable<QuickInstallResponse<WanNumDescriptionResponse>>>)
            .flatMap(ConfigRequestMapper(configViewModel, 1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfigCommonHandlerConsumer(observer, 0), ConfigCommonHandlerConsumer(observer, 1))
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        mIpView = findViewById(R.id.input_view_ip)
        mSubnetView = findViewById(R.id.input_view_subnet)
        mGatewayView = findViewById(R.id.input_view_gateway)
        mFirstDnsView = findViewById(R.id.input_view_first_dns)
        mAlternativeView = findViewById(R.id.input_view_alternative_dns)
        mConfigureNextStep = findViewById(R.id.btn_configure_next_step)
        // All five fields get identical filters, input type and hint, so a change to the accepted
        // format must be repeated on each one.
        mIpView.inputView.filters = PppoeValidator.ipFilters()
        mSubnetView.inputView.filters = PppoeValidator.ipFilters()
        mGatewayView.inputView.filters = PppoeValidator.ipFilters()
        mFirstDnsView.inputView.filters = PppoeValidator.ipFilters()
        mAlternativeView.inputView.filters = PppoeValidator.ipFilters()
        // TYPE_CLASS_PHONE only chooses the keypad; the filters set above are what actually limit
        // the characters that are kept.
        mIpView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mSubnetView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mGatewayView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mFirstDnsView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        mAlternativeView.inputView.inputType = InputType.TYPE_CLASS_PHONE
        // This is only a hint, so an untouched field still emits empty text into the validator
        // rather than 0.0.0.0.
        mIpView.inputView.hint = "0.0.0.0"
        mSubnetView.inputView.hint =  "0.0.0.0"
        mGatewayView.inputView.hint = "0.0.0.0"
        mFirstDnsView.inputView.hint =  "0.0.0.0"
        mAlternativeView.inputView.hint = "0.0.0.0"

        // Setup listener
        val baseResponse= ConfigAppState.hgBaseResponse
        val nextPageAction = StaticIpNavigationAction(this, 0)
        // Run the follow-up action when the device fails the feature check
        if (baseResponse != null && !RxUtils.isSupported(RxUtils.buildKey(
                baseResponse.deviceType,baseResponse.areaCode,
            ))) {
            nextPageAction.invoke()
        }
        // Inside apply, this is the IP EditText, which is why the consumer below needs
        // this@ConfigStaticIpActivity.
        mIpView.inputView.apply {
            val netName = this.textChanges()
            val netPwd = mSubnetView.inputView.textChanges()
            val netSSID = mGatewayView.inputView.textChanges()
            val pppoPwd = mFirstDnsView.inputView.textChanges()
            val staticSSID = mAlternativeView.inputView.textChanges()

            // IP_FORM_VALIDATOR receives the texts in the order IP, subnet, gateway, first DNS and
            // alternative DNS. combineLatest waits until all five sources have emitted, and
            // textChanges emits each field's current text on subscription. So the first check runs
            // immediately, and every later edit to any field runs it again with the other four
            // latest values.
            val disposable = Observable.combineLatest(netName,netPwd,netSSID,pppoPwd,staticSSID, IP_FORM_VALIDATOR)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StaticIpConsumer(this@ConfigStaticIpActivity,2))
            disposables.add(disposable)

        }

        // throttleFirst lets one click through and ignores the rest for 500 ms; for example, taps
        // at 0 and 450 ms fire once, and a tap at 700 ms fires again.
        val nextStepDisposable = mConfigureNextStep.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(StaticIpConsumer(this@ConfigStaticIpActivity,1),ERROR_SINK_4)
        disposables.add(nextStepDisposable)

        // The title bar's right title uses the same 500 ms throttle, with ERROR_SINK_6 as onNext
        // and ERROR_SINK_5 as onError.
        val titleDisposable = findViewById<View>(R.id.title_bar_right_title).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ERROR_SINK_6,ERROR_SINK_5)
        disposables.add(titleDisposable)

    }


}
