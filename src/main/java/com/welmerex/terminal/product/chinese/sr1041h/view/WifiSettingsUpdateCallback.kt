/*
 * Applies Wi-Fi settings results to the settings screen, and the constructor used decides the
 * mode. The (activity, views) constructor loads a WifiResponse: it stores two separate copyWifi
 * copies, as wifiResponse and savedWifiResponse, sets the dual-band switch, shows either the
 * combined widget or the per-band container, and fills the widgets by SSID index. The (views,
 * activity) constructor takes the save result. On true, it posts a ProductWifiSettingsEvent
 * carrying the password from the widget that matches the switch, then shows a non-cancelable
 * dialog whose confirm finishes the activity.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import dialog.DialogFactory
import app.event.TaskExecutorHolder
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.event.ProductWifiSettingsEvent

// selector 0 fills the views from the loaded Wi-Fi settings, otherwise it handles the save result
class WifiSettingsUpdateCallback private constructor(
    private val views: AlternateSettingsStrategy,
    private val activity: WifiSettingsActivity,
    private val selector: Int
) : (Any?) -> Unit {

    /**
     * The primary constructor is private, so the selector can only be 0 or 1 and is set by the
     * order of the arguments.
     */
    constructor(activity: WifiSettingsActivity, views: AlternateSettingsStrategy) : this(views, activity, 0)

    constructor(views: AlternateSettingsStrategy, activity: WifiSettingsActivity) : this(views, activity, 1)

    override fun invoke(t: Any?) {
        when (selector) {
            0 -> {
                t as WifiResponse

                // Two copyWifi calls give two distinct objects, so a later change to wifiResponse
                // does not change savedWifiResponse.
                activity.wifiResponse = activity.viewModel.copyWifi(t)
                activity.savedWifiResponse = activity.viewModel.copyWifi(t)

                views.doubleBandSwitch.isChecked = t.isDoubleBandEnable()

                views.doubleBandSwitch.isChecked = t.isDoubleBandEnable()

                // With dual band on, closeWifiWidget is shown and wifiContainer is hidden, and
                // with it off the reverse holds, so exactly one of the two is visible.
                if (t.isDoubleBandEnable()) {
                    views.closeWifiWidget.visibility = View.VISIBLE
                    views.wifiContainer.visibility = View.GONE
                } else {
                    views.closeWifiWidget.visibility = View.GONE
                    views.wifiContainer.visibility = View.VISIBLE
                }

                t.wifis?.forEach {
                    // Index "1" fills both closeWifiWidget, whose enable flag is forced to true,
                    // and wifi24gWidget; "5" fills only wifi5gWidget; any other index is ignored.
                    // A null wifis list leaves every widget as it was.
                    when (it.ssidIndex) {
                        "1" -> {
                            views.closeWifiWidget.wifiEnable = true
                            views.closeWifiWidget.wifiSsid = it.ssid
                            views.closeWifiWidget.wifiPassword = it.password
                            views.closeWifiWidget.wifiHide = it.isWifiHide()

                            views.wifi24gWidget.wifiEnable = it.isEnable()
                            views.wifi24gWidget.wifiSsid = it.ssid
                            views.wifi24gWidget.wifiPassword = it.password
                            views.wifi24gWidget.wifiHide = it.isWifiHide()
                        }
                        "5" -> {
                            views.wifi5gWidget.wifiEnable = it.isEnable()
                            views.wifi5gWidget.wifiSsid = it.ssid
                            views.wifi5gWidget.wifiPassword = it.password
                            views.wifi5gWidget.wifiHide = it.isWifiHide()
                        }
                    }
                }
            }
            else -> {
                // A false result does nothing in this branch.
                if (t as Boolean) {
                    // The password is read from the widget that the current switch state shows;
                    // for example, with the switch on it comes from closeWifiWidget.
                    if (views.doubleBandSwitch.isChecked) {
                        val wifiPassword = views.closeWifiWidget.wifiPassword
                        TaskExecutorHolder.executor.post(ProductWifiSettingsEvent(wifiPassword))
                    } else {
                        val wifiPassword = views.wifi24gWidget.wifiPassword
                        TaskExecutorHolder.executor.post(ProductWifiSettingsEvent(wifiPassword))
                    }
                    val dialog = DialogFactory.createAlertDialog(
                        CommonUtils.getString(activity, R.string.product_router_wifi_settings_wifi_modify_dlg_title),
                        CommonUtils.getString(activity, R.string.product_router_dlg_got_it),
                        showMsg = false
                    )
                    dialog.isCancelable = false
                    // The confirm action finishes the activity, so confirming the dialog closes
                    // the settings screen.
                    dialog.sureAction = WifiSettingsFinishAction(activity, 2)
                    dialog.showDialog()
                }
            }
        }
    }

}
