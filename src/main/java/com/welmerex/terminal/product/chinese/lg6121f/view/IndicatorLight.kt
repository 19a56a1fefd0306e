/*
 * Shows a switch screen and links it to a view model. initData asks the view model for the
 * indicator-light state and passes an IndicatorLightHandler and the shared disposables. It then
 * forwards throttled switch clicks to a LockFrequencyActionHandler. initData reads switchView, so
 * initView must run first.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.lifecycle.ViewModelLazy
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.IndicatorLightViewModel
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class IndicatorLight : BaseWelmeRexActivity() {

    /**
     * Resolved on first value access from this activity's ViewModelStore, so the instance outlives
     * configuration changes.
     */
    val viewModelLazy = ViewModelLazy(
        IndicatorLightViewModel::class,
        { this.viewModelStore },
        { this.defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras })

    lateinit var switchView: SwitchView

    /**
     * 加载布局ID
     *
     * @return 布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.lg6815f_indicator_light_activity
    }


    override fun initView() {
        super.initView()
        switchView = findViewById(R.id.switch_view)

    }

    override fun initData() {

        viewModelLazy.value.getIndicatorLight(
            IndicatorLightHandler(this, 0), disposables)

        // throttleFirst keeps the first click and drops the rest for 500 ms: clicks at 0, 200 and
        // 600 ms deliver 0 and 600.
        val chooseSSIDSubscribe = switchView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyActionHandler(this, 5), RxErrorLogger.LOG_ERROR_23)
        disposables.add(chooseSSIDSubscribe)
    }

    /**
     * Reading this before initView assigns switchView throws, as the backing field is lateinit.
     */
    val mSwitchView: SwitchView get() = switchView
}
