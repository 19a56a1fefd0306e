/*
 * Handles results for the guest Wi-Fi list screen. Type 0 gets a Boolean outcome; any other type
 * gets a GuestListWifiResponse. That response is copied into the view model, shown on the 24g and
 * 5g guest views and stored as JSON per band, and it also drives the radio-off warnings.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.google.gson.Gson
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.lib.business.GuestListWifiResponse

class GuestWifiListResponseHandler(private val activity: GuestWifiListActivity, private val type: Int) : (Any) -> Unit {
    override fun invoke(t: Any) {
        when (type) {
            0 -> {
                // The cast is unchecked, so a value that is not a Boolean throws
                // ClassCastException.
                val success = t as Boolean
                if (!success) {
                    // On failure, waits 1200 ms and then runs ActivityInitLambda with code 9 on
                    // the activity; on success nothing happens.
                    com.bumptech.glide.CommonUtils.postDelayedAction(1200L) { ActivityInitLambda(activity, 9)() }
                }
            }
            else -> {
                val guestListWifiResponse = t as GuestListWifiResponse
                activity.viewModel.copyWifi(guestListWifiResponse)
                // Both views are switched off and both JSON fields cleared before the loop. A band
                // missing from wifis therefore stays off with empty JSON and does not keep data
                // from an earlier response.
                activity.m24gGuestWifiView.applyWifiState(false)
                activity.m5gGuestWifiView.applyWifiState(false)
                activity.wifi24gJson = ""
                activity.wifi5gJson = ""
                activity.radioEnable2 = guestListWifiResponse.radioEnable2
                activity.radioEnable5 = guestListWifiResponse.radioEnable5
                // A null wifis list skips the loop. An entry with type "0" fills the 24g view and
                // one with "1" fills the 5g view; other types are ignored, and if a type repeats,
                // the last entry wins.
                guestListWifiResponse.wifis?.forEach { wifi ->
                    if (wifi.type == "0") {
                        activity.m24gGuestWifiView.setWifiSSid(wifi.ssid)
                        activity.m24gGuestWifiView.setWifiPassword(wifi.password)
                        activity.m24gGuestWifiView.applyWifiState(wifi.isEnable())
                        // The whole entry is serialized with Gson and kept on the activity.
                        activity.wifi24gJson = Gson().toJson(wifi)
                    } else if (wifi.type == "1") {
                        activity.m5gGuestWifiView.setWifiSSid(wifi.ssid)
                        activity.m5gGuestWifiView.setWifiPassword(wifi.password)
                        activity.m5gGuestWifiView.applyWifiState(wifi.isEnable())
                        activity.wifi5gJson = Gson().toJson(wifi)
                    }
                }

                // The radio flags are compared as strings. If both are "0", the general warning
                // shows on both views; if only one is "0", that band alone gets its own warning;
                // otherwise both warnings are cleared with empty text and the true flag.
                if (activity.radioEnable2 == "0" && activity.radioEnable5 == "0") {
                    val hint = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_close_function_unavailable_warning)
                    activity.show24gWarning(hint, false)
                    activity.show5gWarning(hint, false)
                } else if (activity.radioEnable2 == "0") {
                    activity.show24gWarning(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_24g_close_function_unavailable_warning), false)
                } else if (activity.radioEnable5 == "0") {
                    activity.show5gWarning(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_5g_close_function_unavailable_warning), false)
                } else {
                    activity.show24gWarning("", true)
                    activity.show5gWarning("", true)
                }
            }
        }
    }
}
