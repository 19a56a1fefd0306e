/*
 * Indicator light screen. On start it asks IndicatorLightViewModel for the current state and
 * passes IndicatorSwitchSetter with index 0 to apply it. Taps on the switch, throttled to one per
 * 500 ms, go to LockFrequencyActionHandler with kind 21. Tap stream errors go to ERROR_HANDLER_5.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.ErrorIgnoreConsumer
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActionHandler
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.IndicatorLightViewModel
import com.welmerex.terminal.widget.widget.SwitchView
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 指示灯
 */
class IndicatorLight : BaseWelmeRexActivity() {

    private val viewModel by viewModels<IndicatorLightViewModel>()



    /**
     * Bound in initView; initData reads it, so binding must happen first.
     */
    lateinit var mSwitchView: SwitchView

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_indicator_light_activity
    }

    override fun initData() {
        viewModel.getIndicatorLight(
            IndicatorSwitchSetter(this, 0),
            disposables
        )

        val disposable: Disposable = mSwitchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                LockFrequencyActionHandler(this, 21),
                ErrorIgnoreConsumer.ERROR_HANDLER_5
                )
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        mSwitchView = findViewById<SwitchView>(R.id.switch_view)
    }

    /**
     * Gives outside handlers a Lazy over the private viewModel. Reading its value resolves the
     * viewModels() delegate at that moment, so it must not be read before the activity is
     * attached.
     */
    val viewModelLazy: Lazy<IndicatorLightViewModel> = lazy { viewModel }
}
