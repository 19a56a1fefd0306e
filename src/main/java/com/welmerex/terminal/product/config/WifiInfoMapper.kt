/*
 * Builds the WiFi save request from a fetched WiFi list and the values held by the
 * ConfigWifiSettingsActivity. Only two entries are kept and rewritten: ssidIndex "1" takes the 2g
 * values, and the index equal to ConfigManagerViewModel.productTypeCode() takes the 5g values. The
 * double-band flag is then copied, and the trimmed list is passed to setWifiInfoList, whose result
 * is returned.
 */
package com.welmerex.terminal.product.config

import app.product.action.NetConfig
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import io.reactivex.rxjava3.functions.Function

class WifiInfoMapper(
    private val activity: ActivityInitLambda,
    private val viewModel: ConfigManagerViewModel
) : Function<Any, Any> {

    override fun apply(response: Any): Any {
        val resp: QuickInstallResponse<*> = response as QuickInstallResponse<*>
        // The lambda's target must be a ConfigWifiSettingsActivity, or a ClassCastException is
        // thrown before any entry is changed.
        val target = activity.target as ConfigWifiSettingsActivity
        val savedWifiBean = target.savedWifiBean
        val wifiData =
            resp.data as WifiResponse

        val newList = mutableListOf<WifiResponse.Wifi>()
        // A null wifis list skips the loop, so an empty list is sent. Entries matching neither
        // index are dropped.
        wifiData.wifis?.forEach {
            // Index "1" is tested first. If productTypeCode() also returned "1", that entry would
            // take only the 2g values.
            if ("1" == it.ssidIndex) {
                it.ssid = savedWifiBean.ssid2g
                // The encrypt value is chosen from the saved password and the current value. An
                // empty password gives "1". A non-empty password turns a current "1" into "5" and
                // keeps any other value, so "4" stays "4".
                it.password = savedWifiBean.password2g
                // 密码为空时加密方式置为 "1"
                it.encrypt = if (savedWifiBean.password2g.isEmpty()) {
                    "1"
                } else if (it.encrypt == "1") {
                    "5"
                } else {
                    it.encrypt
                }
                newList.add(it)
            } else if (ConfigManagerViewModel.productTypeCode() == it.ssidIndex) {
                it.ssid = savedWifiBean.ssid5g
                it.password = savedWifiBean.password5g
                // Same encrypt rule as the 2g branch, keyed on the saved 5g password.
                it.encrypt = if (savedWifiBean.password5g.isEmpty()) {
                    "1"
                } else if (it.encrypt == "1") {
                    "5"
                } else {
                    it.encrypt
                }
                newList.add(it)
            }
        }
        // The kept entries were changed in place inside wifiData. Only the band flag and the list
        // itself are set here.
        wifiData.setDoubleBandEnable(savedWifiBean.doubleBand)
        wifiData.wifis = newList
        return viewModel.productService.setWifiInfoList(
            wifiData, NetConfig(47, false, false, true)
        )
    }

}
