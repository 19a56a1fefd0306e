/*
 * Receives the result of loading the game Wi-Fi settings for the accelerator screen. On success it
 * stores the info in the view model's shared field, which the toggle and result callbacks later
 * read and change, and then refreshes the screen from that field. On failure it only calls the
 * base activity's default delay helper with the activity.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.X2PlusGameAcceleratorViewModel
import com.welmerex.terminal.product.lib.business.RouterGameWifiInfo
import kotlin.Result

class GameWifiLoadCallback(private val activity: X2PlusGameAcceleratorActivity) :
    (Result<RouterGameWifiInfo>) -> Unit {
    override fun invoke(result: Result<RouterGameWifiInfo>) {
        if (result.isSuccess) {
            val gameWifi: RouterGameWifiInfo? = result.getOrNull()
            loadSuccess(gameWifi!!)
        } else {
            loadFailure()
        }
    }

    private fun loadFailure() {
        BaseWelmeRexActivity.delayByDefault(activity)
    }

    private fun loadSuccess(gameWifiInfo: RouterGameWifiInfo) {
        X2PlusGameAcceleratorViewModel.gameWifi = gameWifiInfo
        X2PlusGameAcceleratorActivity.updateGameWifiViews(activity, X2PlusGameAcceleratorViewModel.gameWifi)
    }
}
