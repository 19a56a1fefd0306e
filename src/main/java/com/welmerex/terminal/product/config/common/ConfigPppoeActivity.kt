/*
 * Runs a PPPoE setup screen with an account field, a password field and a next-step button.
 * initData first calls onStart on a PppoeLoadHandler, then requests PPPoE info through the view
 * model's productService and delivers the result on the main thread. Both the success and error
 * paths go to ConfigCommonDataConsumer instances that wrap that same handler. initView binds the
 * views, limits what can be typed, and may run the navigation action right away when the stored
 * device response fails a support check. It also wires text and click streams, and every
 * subscription goes into disposables so they all share one container.
 */
package com.welmerex.terminal.product.config.common

import android.text.InputType
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigCommonDataConsumer
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.widget.widget.InputAccountView
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import contract.ActivityContract
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref
import app.product.action.PppoeValidator
import app.product.action.NetConfig

/**
 * pppoe配置
 */
class ConfigPppoeActivity : BaseConfigActivity(), ActivityContract {

    val viewModel: ConfigManagerViewModel by viewModels()

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * These are set only in initView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAccountView: InputAccountView
    lateinit var mPasswordView: InputPasswordView
    lateinit var mConfigureNextStep: Button

    override fun getLayoutId(): Int =R.layout.config_pppoe_activity

    override fun initData() {
        super.initData()
        // This starts empty and is shared with PppoeLoadHandler as the holder for the loading
        // dialog.
        val loadingRef = Ref.ObjectRef<LoadingDialog?>()
        val configViewModel = viewModel
        val observer = PppoeLoadHandler(loadingRef, this, 0)
        // onStart is called before the request is subscribed, so whatever it sets up comes before
        // any result or error.
        observer.onStart()
        // Both consumers share one observer and are told apart only by the second argument, 0 for
        // onNext and 1 for onError.
        val disposable = configViewModel.productService.getPppoeInfo(NetConfig(47, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfigCommonDataConsumer(observer, 0), ConfigCommonDataConsumer(observer, 1))
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        mAccountView = findViewById(R.id.input_account_view_pppoe)
        mPasswordView = findViewById(R.id.input_pwd_view_pppoe)
        mConfigureNextStep = findViewById(R.id.btn_configure_next_step)
        // Setup view
        mAccountView.setInputTips(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_pppoe_account))
        mPasswordView.setInputTips(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_pppoe_pwd))
        // 设置输入限制的过滤器
        mAccountView.inputView.filters = PppoeValidator.noChineseFilters()
        mAccountView.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        mPasswordView.inputView.filters = PppoeValidator.noChineseLengthFilters()
        mAccountView.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

        // Setup listener
        val baseResponse= ConfigAppState.hgBaseResponse
        val nextPageAction = PppoeNavigationAction(this, 0)
        // Run the follow-up action when the device fails the feature check
        if (baseResponse != null && !RxUtils.isSupported(RxUtils.buildKey(
                baseResponse.deviceType,baseResponse.areaCode,
            ))) {
            nextPageAction.invoke()
        }
        // Inside apply, this is the account EditText, so the activity must be passed with the
        // qualified this@ConfigPppoeActivity.
        mAccountView.inputView.apply {
            // textChanges emits the current text on subscription, so combineLatest gives a first
            // pair at once rather than waiting for typing.
            val account = this.textChanges()
            val password = mPasswordView.inputView.textChanges()
            // Each edit to either field runs LOGIN_VALIDATOR again on the latest pair, and its
            // result goes to PppoeActionConsumer built with 2.
            val disposable = Observable.combineLatest(account,password,LOGIN_VALIDATOR)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PppoeActionConsumer(this@ConfigPppoeActivity,2))
            disposables.add(disposable)
        }

        // After one click, throttleFirst drops further clicks for 500 ms; for example, taps at 0
        // and 300 ms give one event, and a tap at 600 ms gives a second.
        val nextStepDisposable = mConfigureNextStep.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(PppoeActionConsumer(this@ConfigPppoeActivity,1),ERROR_SINK_1)
        disposables.add(nextStepDisposable)

        // The title bar's right title is throttled the same way; ERROR_SINK_3 is its onNext
        // handler and ERROR_SINK_2 its onError handler.
        val titleDisposable = findViewById<View>(R.id.title_bar_right_title).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ERROR_SINK_3,ERROR_SINK_2)
        disposables.add(titleDisposable)
    }


}
