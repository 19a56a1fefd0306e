/*
 * Handles the result of saving game Wi-Fi settings. On success it writes the new SSID and password
 * into the view model's shared gameWifi object, posts a ProductGameWifiSettingsEvent carrying it,
 * then calls the activity's default delay. A failed result does nothing.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.X2PlusGameAcceleratorViewModel

class GameWifiSaveCallback(
    private val activity: X2PlusGameWifiSettingActivity,
    private val ssid: String,
    private val pwd: String
) : Function1<Result<Any?>, Unit> {

    override fun invoke(result: Result<Any?>) {
        // 成功后更新游戏WiFi信息并发送事件
        if (result.isSuccess) {
            val wifi = X2PlusGameAcceleratorViewModel.gameWifi
            wifi.ssid = ssid
            wifi.pwd = pwd
            TaskExecutorHolder.executor.post(ProductGameWifiSettingsEvent(wifi))
            BaseWelmeRexActivity.delayByDefault(activity)
        }
    }
}
