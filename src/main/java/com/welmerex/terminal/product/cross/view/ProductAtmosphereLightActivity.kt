/*
 * Shows and changes the LED switch and ambient lighting level held by ProductExtraToolViewModel.
 * The level slider is shown only while the LED is on. initView binds the three views. initData
 * first fills them from the view model's cached values and then re-derives visibility once
 * topology loads. Switch clicks go to ActionDispatcher case 9, and slider moves are sent straight
 * to the view model.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductExtraToolViewModel
import com.welmerex.terminal.product.lib.widget.ProductAmbientLightingWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class ProductAtmosphereLightActivity : BaseWelmeRexActivity() {
    private val _viewModel by viewModels<ProductExtraToolViewModel>()
    private lateinit var ledSwitchView: SwitchView
    private lateinit var ambientLightingView: ProductAmbientLightingWidget
    private lateinit var ambientLightingContainer: ViewGroup
    // The names the split-out handlers (AtmosphereLightCallback, config ActionDispatcher case 9) read.
    val viewModel get() = _viewModel
    val mSwitchView get() = ledSwitchView
    val mAmbientLightingView get() = ambientLightingView
    val mAmbientLightingContainer get() = ambientLightingContainer

    override fun getLayoutId(): Int = R.layout.cross_product_atmosphere_light_activity

    override fun initData() {
        // These values are the view model's state before the topology request returns.
        ledSwitchView.setChecked(_viewModel.isLedSwitch)
        ambientLightingView.setProgress(_viewModel.ledLightLevel)
        ambientLightingContainer.visibility = if (ledSwitchView.isChecked) View.VISIBLE else View.GONE
        _viewModel.getTopology(disposables) {
            // Visibility here follows the view model's isLedSwitch, not the switch view. The
            // switch's checked state is not refreshed by this callback.
            ambientLightingContainer.visibility = if (_viewModel.isLedSwitch) View.VISIBLE else View.GONE
        }
        // throttleFirst passes the first click and drops any others within 500 ms. Clicks at 0,
        // 200 and 600 ms deliver only 0 and 600. Errors are printed instead of crashing the
        // stream.
        ledSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ActionDispatcher(this, 9), {
            it.printStackTrace()
        }).addTo(disposables)
        ambientLightingView.setProgressChangeListener {
            // Each progress change sends the switch's current state along with the level as a
            // string. The completion callback is empty, so the result is ignored.
            _viewModel.setAmbientLighting(disposables, ledSwitchView.isChecked, it.toString()){}
        }
    }

    override fun initView() {
        super.initView()
        ledSwitchView = findViewById(R.id.switch_view)
        ambientLightingView = findViewById(R.id.ambient_lighting_view)
        ambientLightingContainer = findViewById(R.id.ambient_lighting_container)
    }

}
