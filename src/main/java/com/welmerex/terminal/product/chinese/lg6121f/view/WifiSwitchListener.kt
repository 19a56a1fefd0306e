/*
 * Handles clicks on the MLO switch (mode 0) and the double-band switch (any other mode) of
 * WifiSettings4Activity. The code sets the switches' isChecked itself where a state changes. Each
 * branch ends with updateSaveEnabled, so the save state follows the new settings.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.os.Bundle
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import io.reactivex.rxjava3.functions.Consumer

class WifiSwitchListener(
    val activity: WifiSettings4Activity,
    val mode:    Int
) : Consumer<Any> {
    override fun accept(p0: Any) {
        when(mode){
            0->{
                p0 as Unit
                // Turning MLO on needs a confirmation, turning it off does not
                if (!activity.mloSwitchView.isChecked) {
                    val str1 = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_open_mlo)
                    val str2 = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                    val str3 = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                    val str4 = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_mlo_open_tips)
                    val dialog = MFConfirmDialog()
                    val bundle = Bundle()
                    bundle.putBoolean("ShowMsg", true)
                    bundle.putString("Title", str1)
                    bundle.putString("Msg", str4)
                    bundle.putString("SureButton", str2)
                    bundle.putString("CancelButton", str3)
                    dialog.arguments = bundle
                    dialog.confirmCallback = WifiSettings4ActionLambda(activity, 2)
                    dialog.showDialog()
                } else {
                    // The switch is on in this branch, so this line turns it off before the
                    // double-band state is applied with false.
                    activity.mloSwitchView.isChecked = !activity.mloSwitchView.isChecked
                    activity.applyDoubleBandState(false)
                }

                // This runs right after the dialog is shown, before the user answers it.
                activity.updateSaveEnabled()
            }
            else->{
                p0 as Unit
                // The new state is read back on the next line, so the branches below act on the
                // switched-to value.
                activity.doubleSwitchView.isChecked = !activity.doubleSwitchView.isChecked
                val double = activity.doubleSwitchView.isChecked
                // Copy the settings between the merged view and the separate 2.4G/5G views
                if (double) {
                    activity.wifiView.visibility = View.VISIBLE
                    activity.wifi25gContainer.visibility = View.GONE

                    // Turning double band on takes the 2.4G view's SSID, password and hidden flag
                    // as the merged settings.
                    activity.wifiView.wifiSsid = activity.wifi2gView.wifiSsid
                    activity.wifiView.setWifiPassword(activity.wifi2gView.wifiPassword)
                    activity.wifiView.setWifiHide(activity.wifi2gView.wifiHide)
                } else {
                    activity.wifiView.visibility = View.GONE
                    activity.wifi25gContainer.visibility = View.VISIBLE

                    activity.wifi2gView.wifiEnable = true
                    activity.wifi2gView.setWifiSSid(activity.wifiView.wifiSsid)
                    activity.wifi2gView.setWifiPassword(activity.wifiView.wifiPassword)
                    activity.wifi2gView.setWifiHide(activity.wifiView.wifiHide)

                    // Both band views are enabled, and the 5G SSID is the merged SSID plus a
                    // suffix, so "Home" becomes "Home-5G".
                    activity.wifi5gView.wifiEnable = true
                    activity.wifi5gView.setWifiSSid("${activity.wifiView.wifiSsid}-5G")
                    activity.wifi5gView.setWifiPassword(activity.wifiView.wifiPassword)
                    activity.wifi5gView.setWifiHide(activity.wifiView.wifiHide)
                }

                activity.updateSaveEnabled()
            }
        }

    }

}
