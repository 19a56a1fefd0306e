/*
 * Receives the result of a game Wi-Fi switch request sent by GameAcceleratorClickHandler; enabled
 * holds the switch value from before the request. On success the screen is redrawn from the shared
 * Wi-Fi info, which already holds the new value. On failure only the shared info is reset, and the
 * views are not redrawn.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.viewmodel.X2PlusGameAcceleratorViewModel
import com.welmerex.terminal.product.lib.business.RouterGameWifiInfo
import kotlin.Result

class GameWifiResultCallback(private val activity: X2PlusGameAcceleratorActivity, private val enabled: Boolean) :
    (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        val settingResult = result.isSuccess
        if (settingResult) {
            handleSuccess()
        } else {
            handleFailure()
        }
    }

    // Restores the switch state that was in place before the failed request.
    private fun handleFailure() {
        X2PlusGameAcceleratorViewModel.gameWifi.setEnable(enabled)
    }

    private fun handleSuccess() {
        val gameWifi: RouterGameWifiInfo = X2PlusGameAcceleratorViewModel.gameWifi
        X2PlusGameAcceleratorActivity.updateGameWifiViews(activity, gameWifi)
    }

}
