/*
 * Handles a click on one of the game accelerator screen's controls, picked by the action code
 * given at construction. Action 0 toggles the game Wi-Fi and action 1 opens its settings page, but
 * both act only in router mode: bridge and relay modes show a toast, and any other mode does
 * nothing. Every other action code opens the accelerator link taken from the view model. The
 * toggle changes the Wi-Fi info shared through the view model's companion and passes the request's
 * result to GameWifiResultCallback.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.content.Intent
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.X2PlusGameAcceleratorViewModel
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.RouterGameWifiInfo
import io.reactivex.rxjava3.functions.Consumer
import app.util.AppSupportUtils

/**
 * Runs as an RxJava consumer, so accept is called once for each click event, and the event's value
 * is ignored.
 */
class GameAcceleratorClickHandler(private val activity: X2PlusGameAcceleratorActivity, action: Int) :
    Consumer<Unit> {

    private val action: Int

    init {
        this.action = action
    }

    override fun accept(event: Unit) {
        when (action) {
            0 -> when (currentWorkMode()) {
                ProductNetworkWorkMode.ROUTER -> {
                    val gameWifi: RouterGameWifiInfo = X2PlusGameAcceleratorViewModel.gameWifi
                    val enable = gameWifi.isEnable()
                    // The shared object is flipped before the request so that the new value is
                    // sent; the old value goes to the callback, which puts it back if the request
                    // fails.
                    gameWifi.setEnable(!enable)
                    activity.viewModel.setGameWifi(
                        activity.disposables,
                        gameWifi,
                        GameWifiResultCallback(activity, enable)
                    )
                }
                ProductNetworkWorkMode.BRIDGE -> CommonUtils.showNormalToast(
                    CommonUtils.getString(activity, R.string.product_router_bridge_game_accelerator_wifi_setting_tips)
                )
                ProductNetworkWorkMode.RELAY -> CommonUtils.showNormalToast(
                    CommonUtils.getString(activity, R.string.product_router_relay_game_accelerator_wifi_setting_tips)
                )
                else -> {}
            }
            1 -> when (currentWorkMode()) {
                ProductNetworkWorkMode.ROUTER ->
                    activity.startActivity(Intent(activity, X2PlusGameWifiSettingActivity::class.java))
                ProductNetworkWorkMode.BRIDGE -> CommonUtils.showNormalToast(
                    CommonUtils.getString(activity, R.string.product_router_bridge_game_accelerator_wifi_setting_tips)
                )
                ProductNetworkWorkMode.RELAY -> CommonUtils.showNormalToast(
                    CommonUtils.getString(activity, R.string.product_router_relay_game_accelerator_wifi_setting_tips)
                )
                else -> {}
            }
            else -> {
                // Reached for every action code other than 0 and 1, whatever the work mode.
                val url = activity.viewModel.getUrl()
                AppSupportUtils.openAccelerator(activity, url)
            }
        }
    }

    // Maps the router's WAN link mode code to a work mode; missing or unknown codes count as router mode.
    private fun currentWorkMode(): ProductNetworkWorkMode {
        return when (activity.viewModel.getRouterWanLinkMode()) {
            "0" -> ProductNetworkWorkMode.ROUTER
            "1" -> ProductNetworkWorkMode.BRIDGE
            "2" -> ProductNetworkWorkMode.RELAY
            else -> ProductNetworkWorkMode.ROUTER
        }
    }

}
