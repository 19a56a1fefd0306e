/*
 * Handles callback results for GuestWifiListActivity, branching on the kind given at construction.
 * Kind 0 takes a Boolean and, when it is false, runs ActionDispatcher with code 16 on the activity
 * after 1200 ms. Any other kind takes a GuestListWifiResponse and copies it into the view model.
 * It then fills m24gGuestWifiView and m5gGuestWifiView from the wifis list and stores each matched
 * entry as JSON in pendingSubtitle or pendingTitle. Finally it sets both band states from
 * radioEnable2 and radioEnable5, which it caches as cachedSsid and cachedPassword.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.google.gson.Gson
import android.view.View
import app.dispatch2.ActionDispatcher
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GuestListWifiResponse

internal class GuestWifiListCallback(
    val activity: GuestWifiListActivity,
    val kind: Int
) : Function1<Any?, kotlin.Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // The cast requires a non-null Boolean: true does nothing, and false schedules the
                // delayed dispatch.
                if (!(o as Boolean)) {
                    com.bumptech.glide.CommonUtils.postDelayedAction(1200L) { ActionDispatcher(activity, 16)() }
                }
            }
            else -> {
                val guestListWifiResponse = o as GuestListWifiResponse
                activity.viewModel.copyWifi(guestListWifiResponse)
                // Both views are closed and both JSON strings are cleared first. A band with no
                // entry in wifis, or a null list, therefore ends up closed with an empty string
                // instead of keeping values from an earlier response.
                activity.m24gGuestWifiView.updateOpenState(false)
                activity.m5gGuestWifiView.updateOpenState(false)
                activity.pendingSubtitle = ""
                activity.pendingTitle = ""
                activity.cachedSsid = guestListWifiResponse.radioEnable2
                activity.cachedPassword = guestListWifiResponse.radioEnable5
                val wifis = guestListWifiResponse.wifis
                if (wifis != null) {
                    for (wifi in wifis) {
                        // Entries with type "0" go to m24gGuestWifiView and entries with type "1"
                        // go to m5gGuestWifiView. Other types are skipped, and if two entries
                        // share a type, the later one overwrites the view and the JSON.
                        when (wifi.type) {
                            "0" -> {
                                activity.m24gGuestWifiView.setWifiSSid(wifi?.ssid)
                                activity.m24gGuestWifiView.setWifiPassword(wifi.password)
                                val isPasswordOpen = wifi.isPasswordOpen()
                                // Exactly one of the two containers is shown:
                                // passwordOpenContainer when isPasswordOpen() is true, and
                                // passwordContainer otherwise.
                                activity.m24gGuestWifiView.passwordContainer.visibility = if (isPasswordOpen) View.GONE else View.VISIBLE
                                activity.m24gGuestWifiView.passwordOpenContainer.visibility = if (isPasswordOpen) View.VISIBLE else View.GONE
                                activity.m24gGuestWifiView.updateOpenState(wifi.isEnable())
                                activity.pendingSubtitle = Gson().toJson(wifi)
                            }
                            "1" -> {
                                activity.m5gGuestWifiView.setWifiSSid(wifi?.ssid)
                                activity.m5gGuestWifiView.setWifiPassword(wifi.password)
                                val isPasswordOpen2 = wifi.isPasswordOpen()
                                activity.m5gGuestWifiView.passwordContainer.visibility = if (isPasswordOpen2) View.GONE else View.VISIBLE
                                activity.m5gGuestWifiView.passwordOpenContainer.visibility = if (isPasswordOpen2) View.VISIBLE else View.GONE
                                activity.m5gGuestWifiView.updateOpenState(wifi.isEnable())
                                activity.pendingTitle = Gson().toJson(wifi)
                            }
                        }
                    }
                }
                // The branch depends on which cached value equals the string "0". For example,
                // radioEnable2 = "0" and radioEnable5 = "1" takes the second branch: the 5g state
                // is enabled with empty text, and the 24g state is disabled with the 24g warning.
                // When both are "0", both states get the shared warning; when neither is, both are
                // enabled with empty text.
                if (activity.cachedSsid == "0" && activity.cachedPassword == "0") {
                    val text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_close_function_unavailable_warning)
                    activity.setWifi24gState(text, false)
                    activity.setWifi5gState(text, false)
                } else if (activity.cachedSsid == "0") {
                    activity.setWifi5gState("", true)
                    activity.setWifi24gState(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_24g_close_function_unavailable_warning), false)
                } else if (activity.cachedPassword == "0") {
                    activity.setWifi24gState("", true)
                    activity.setWifi5gState(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_5g_close_function_unavailable_warning), false)
                } else {
                    activity.setWifi24gState("", true)
                    activity.setWifi5gState("", true)
                }
            }
        }
    }
}
