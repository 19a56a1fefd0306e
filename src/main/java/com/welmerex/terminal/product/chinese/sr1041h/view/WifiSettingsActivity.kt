/*
 * Hosts the Wi-Fi settings screen and hands its layout and lifecycle hooks to one
 * ViewActionListener picked by product type. isIntentValid sets that listener, so it must run
 * before getLayoutId, initData, initView or any other hook that reads mSettingsStrategy, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import contract.ActivityContract
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.WifiViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse

class WifiSettingsActivity : SupportKeyboardActivity(), ActivityContract {
    val viewModel: WifiViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var mSettingsStrategy: ViewActionListener
    var wifiResponse: WifiResponse? = null
    var savedWifiResponse: WifiResponse? = null

    fun saveSettings() {
        mSettingsStrategy.onStop()
    }

    override fun isIntentValid(savedInstanceState: Bundle?): Boolean {
        // The strategy is picked by the router model
        mSettingsStrategy = when (viewModel.getProductType()) {
            // Three router models get AlternateSettingsStrategy; every other product type gets
            // WifiSettingsPresenter.
            ProductType.ROUTER_SR1041Z, ProductType.ROUTER_SR1041EA, ProductType.ROUTER_SR1021EA -> AlternateSettingsStrategy(this)
            else -> WifiSettingsPresenter(this)
        }
        return super.isIntentValid(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return mSettingsStrategy.layoutId
    }

    override fun initData() {
        mSettingsStrategy.onStart()
    }

    override fun initView() {
        super.initView()
        mSettingsStrategy.onRelease()
    }

    /**
     * super is not called, so back does nothing here by itself; whether the screen closes rests on
     * the strategy's onRefresh.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        mSettingsStrategy.onRefresh()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // The strategy gets the clicked view only after the base class has handled the click.
        mSettingsStrategy.bindView(v)
    }
}
