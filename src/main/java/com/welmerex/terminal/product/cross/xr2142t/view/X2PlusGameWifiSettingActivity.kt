/*
 * Edits the game Wi-Fi name and password. initView connects the Wi-Fi widget's text changes to
 * GameWifiSettingCallback with an action code. initData fills the widget from the view model's
 * companion-level gameWifi and sets the confirm button state, so initView must run first. A
 * title-bar right click maps the router's WAN link mode string to a work mode. Only router mode
 * saves, by sending an updated game Wi-Fi object through setGameWifi with GameWifiSaveCallback;
 * bridge and relay modes only show a tip toast.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.X2PlusGameAcceleratorViewModel
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.widget.MFWifiLightWidget
import contract.ActivityContract

class X2PlusGameWifiSettingActivity : BaseWelmeRexActivity(), ActivityContract {
    private lateinit var mWifiView: MFWifiLightWidget

    private val viewModel: X2PlusGameAcceleratorViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.x2_plus_game_wifi_setting_activity
    }

    override fun initData() {
        // The widget's own subscriptions go into the activity's disposables.
        mWifiView.setCompositeDisposable(disposables)
        // The widget is prefilled from the companion-level gameWifi, not from an instance field,
        // and a null value becomes an empty string.
        mWifiView.setWifiSSid(X2PlusGameAcceleratorViewModel.gameWifi.ssid ?: "")
        mWifiView.setWifiPassword(X2PlusGameAcceleratorViewModel.gameWifi.pwd ?: "")
        // The button state is set once here so it matches the prefilled values before any text
        // change happens.
        updateConfirmState()
    }

    override fun initView() {
        super.initView()
        mWifiView = findViewById(R.id.mf_game_wifi)
        mWifiView.setSsidTextChanges(GameWifiSettingCallback(this, ACTION_SSID_CHANGE))
        mWifiView.setPasswordTextChanges(GameWifiSettingCallback(this, ACTION_PASSWORD_CHANGE))
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)

        // The string codes map as "0" to ROUTER, "1" to BRIDGE and "2" to RELAY. Any other value,
        // for example "3", falls back to ROUTER, so an unknown mode still tries to save.
        val mode = when (viewModel.getRouterWanLinkMode()) {
            "0" -> ProductNetworkWorkMode.ROUTER
            "1" -> ProductNetworkWorkMode.BRIDGE
            "2" -> ProductNetworkWorkMode.RELAY
            else -> ProductNetworkWorkMode.ROUTER
        }

        when (mode) {
            ProductNetworkWorkMode.ROUTER -> {
                val ssid = mWifiView.getWifiSsid()
                val pwd = mWifiView.getWifiPassword()

                // The new ssid and pwd are set on the object returned by copyGameWifi, not on the
                // shared gameWifi directly.
                val gameWifiInfo = viewModel.copyGameWifi(X2PlusGameAcceleratorViewModel.gameWifi)

                gameWifiInfo.ssid = ssid
                gameWifiInfo.pwd = pwd

                // The ssid and password are also passed to the callback, alongside the object
                // being saved.
                viewModel.setGameWifi(disposables,
                        gameWifiInfo,
                        GameWifiSaveCallback(this, ssid, pwd))
            }
            ProductNetworkWorkMode.BRIDGE ->
                CommonUtils.showNormalToast(CommonUtils.getString(this, R.string.product_router_bridge_game_accelerator_wifi_setting_tips))
            ProductNetworkWorkMode.RELAY ->
                CommonUtils.showNormalToast(CommonUtils.getString(this, R.string.product_router_relay_game_accelerator_wifi_setting_tips))
            else -> {
                // should not happen
            }
        }
    }

    fun updateConfirmState() {
        // The confirm button is enabled only when both the SSID and the password pass the widget's
        // validity checks.
        val result = mWifiView.ssidValidity && mWifiView.passwordValidity

        val rightView = findViewById<TextView>(R.id.title_bar_right_view)

        // The enabled and disabled states use different text colour resources.
        if (result) {
            rightView.setEnabled(true)
            rightView.setTextColor(getResources().getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightView.setEnabled(false)
            rightView.setTextColor(getResources().getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    companion object {
        /**
         * Codes tell GameWifiSettingCallback which field changed.
         */
        const val ACTION_SSID_CHANGE = 0
        const val ACTION_PASSWORD_CHANGE = 1
    }
}
