package com.welmerex.terminal.product.chinese.lg6121f.view

import android.os.Bundle
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * Mode 0 handles taps on the MLO switch; any other value handles the dual-band switch.
 */
class WifiSwitchListener(
    val mode:    Int,
    val activity: WifiSettings4Activity
) : Consumer<Any?> {
    override fun accept(p0: Any?) {
        when(mode){
            0->{
                p0 as Unit
                // Turning MLO on needs a confirmation, turning it off does not
                if (!activity.mMloSwitchView.isChecked) {
                    val str1 = com.bumptech.glide.c.getString(activity, R.string.product_router_wifi_settings_open_mlo)
                    val str2 = com.bumptech.glide.c.getString(activity, R.string.product_router_dlg_sure)
                    val str3 = com.bumptech.glide.c.getString(activity, R.string.product_router_dlg_cancel)
                    val str4 = com.bumptech.glide.c.getString(activity, R.string.product_router_wifi_settings_mlo_open_tips)
                    val dialog = MFConfirmDialog()
                    val bundle = Bundle()
                    bundle.putBoolean("ShowMsg", true)
                    bundle.putString("Title", str1)
                    bundle.putString("Msg", str4)
                    bundle.putString("SureButton", str2)
                    bundle.putString("CancelButton", str3)
                    dialog.arguments = bundle
                    dialog.setConfirmCallback {
                        // The switch flips before it is read again, so the argument is the
                        // negation of the new state. With MLO now on, that is false.
                        activity.mMloSwitchView.isChecked = !activity.mMloSwitchView.isChecked
                        activity.applyDoubleBandState(!activity.mMloSwitchView.isChecked)
                    }
                    dialog.showDialog()
                } else {
                    activity.mMloSwitchView.isChecked = !activity.mMloSwitchView.isChecked
                    activity.applyDoubleBandState(false)
                }

                activity.updateSaveEnabled()
            }
            else->{
                p0 as Unit
                // The switch is flipped here in code, and its new state picks the layout below.
                activity.mDoubleSwitchView.isChecked = !activity.mDoubleSwitchView.isChecked
                val double = activity.mDoubleSwitchView.isChecked
                // Copy the settings between the merged view and the separate 2.4G/5G views
                if (double) {
                    activity.mWifiView.visibility = View.VISIBLE
                    activity.m25gWifiContainer.visibility = View.GONE

                    // The merged view takes its SSID, password and hidden flag from the 2.4G view.
                    activity.mWifiView.setWifiSSid(activity.m2gWifiView.wifiSsid)
                    activity.mWifiView.setWifiPassword(activity.m2gWifiView.wifiPassword)
                    activity.mWifiView.setWifiHide(activity.m2gWifiView.wifiHide)
                } else {
                    activity.mWifiView.visibility = View.GONE
                    activity.m25gWifiContainer.visibility = View.VISIBLE

                    // Splitting enables both bands and seeds both from the merged settings. The 5G
                    // SSID gets a suffix, so "Home" becomes "Home-5G".
                    activity.m2gWifiView.setWifiEnable(true)
                    activity.m2gWifiView.setWifiSSid(activity.mWifiView.wifiSsid)
                    activity.m2gWifiView.setWifiPassword(activity.mWifiView.wifiPassword)
                    activity.m2gWifiView.setWifiHide(activity.mWifiView.wifiHide)

                    activity.m5gWifiView.setWifiEnable(true)
                    activity.m5gWifiView.setWifiSSid("${activity.mWifiView.wifiSsid}-5G")
                    activity.m5gWifiView.setWifiPassword(activity.mWifiView.wifiPassword)
                    activity.m5gWifiView.setWifiHide(activity.mWifiView.wifiHide)
                }

                activity.updateSaveEnabled()
            }
        }

    }

}
