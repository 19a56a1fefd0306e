package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductExtraToolViewModel
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 指示灯开关
 */
class ProductIndicatorLightActivity : BaseWelmeRexActivity() {

    val viewModel : ProductExtraToolViewModel by viewModels()
    lateinit var mSwitchView: SwitchView

    override fun getLayoutId(): Int {
        return R.layout.cross_product_indicator_light_activity
    }

    override fun initData() {
        // Seeds the switch from the view model's cached LED state before the topology request
        // below completes.
        mSwitchView.setChecked(viewModel.isLedSwitch)

        viewModel.getTopology(disposables, IndicatorLightSwitchInitializer(this))

        //防抖
        mSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Only the first click in each 500 ms window reaches here. Later ones in that window
            // are dropped, so rapid taps send one request. The request asks for the other state.
            val checked = !mSwitchView.isChecked()
            viewModel.switchIndicatorLight(disposables, checked) {}
        },{}).addTo(disposables)
    }

    override fun initView() {
        super.initView()
        mSwitchView = findViewById(R.id.switch_view)

        mSwitchView = findViewById(R.id.switch_view)

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Reports that the LED state could not be read, with the common data-load failure hint.
     */
    fun showErrorHint() {
        RxUtils.showLoading(null).showFailure(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_data_fail))
    }
}
