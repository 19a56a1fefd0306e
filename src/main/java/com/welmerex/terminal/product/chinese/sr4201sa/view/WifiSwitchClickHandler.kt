/*
 * Routes clicks on the Wi-Fi settings screen by kind. Kind 3 handles the MLO switch and kind 4
 * merges or splits the dual-band view. Every other kind opens an encryption mode or algorithm
 * dialog for one band. Each branch reads or writes views and fields of WifiSettingsActivity, so
 * those must be set up before clicks arrive.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.os.Bundle
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * The kind is fixed per instance; the Unit event carries no data, so behaviour depends only on the
 * kind and the activity's current state.
 */
class WifiSwitchClickHandler(
    val activity: WifiSettingsActivity,
    val kind: Int
) : Consumer<kotlin.Unit> {
    override fun accept(it: kotlin.Unit) {
        when (kind) {
            3 -> {
                // Turning MLO off happens at once and also disables the double-band mode. Turning
                // it on needs confirmation in a dialog.
                if (activity.mMloSwitchView.isChecked) {
                    activity.mMloSwitchView.isChecked = !activity.mMloSwitchView.isChecked
                    activity.setDoubleBandEnabled(false)
                } else {
                    val text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_open_mlo)
                    val sure = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                    val cancel = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                    val msg = com.bumptech.glide.CommonUtils.getString(activity,
                        R.string.product_router_wifi_settings_mlo_open_tips)
                    MFConfirmDialog().apply {
                        // These argument keys are what MFConfirmDialog is given for its title,
                        // message and buttons.
                        arguments = Bundle().apply {
                            putBoolean("ShowMsg", true)
                            putString("Title", text)
                            putString("Msg", msg)
                            putString("SureButton", sure)
                            putString("CancelButton", cancel)
                        }
                        // The MLO switch itself is not flipped here; WifiSettingsMloToggle with
                        // kind 3 is passed to the dialog as its confirm callback.
                        confirmCallback = WifiSettingsMloToggle(this@WifiSwitchClickHandler.activity, 3)
                        showDialog()
                    }
                }
                // Runs at once, before any dialog answer, so when turning on it redraws the
                // current, unchanged state.
                activity.refreshEncryptionViews()
            }
            4 -> {
                // The switch is flipped first, and the branch follows its new state.
                activity.mDoubleSwitchView.isChecked = !activity.mDoubleSwitchView.isChecked
                // Merged mode shows one view seeded from the 2.4G settings and copies the 2.4G
                // encryption to 5G, so both bands share one configuration.
                if (activity.mDoubleSwitchView.isChecked) {
                    activity.mWifiView.setVisibility(View.VISIBLE)
                    activity.wifi25gContainer.visibility = View.GONE
                    activity.mWifiView.wifiSsid = activity.wifi2gView.wifiSsid
                    activity.mWifiView.wifiPassword = activity.wifi2gView.wifiPassword
                    activity.mWifiView.wifiHide = activity.wifi2gView.wifiHide
                    activity.encryptMode5g = activity.encryptMode2g
                    activity.encryptAlgorithm5g = activity.encryptAlgorithm2g
                } else {
                    activity.mWifiView.setVisibility(View.GONE)
                    activity.wifi25gContainer.visibility = View.VISIBLE
                    activity.wifi2gView.wifiEnable = true
                    activity.wifi2gView.setWifiSSid(activity.mWifiView.wifiSsid)
                    activity.wifi2gView.wifiPassword = activity.mWifiView.wifiPassword
                    activity.wifi2gView.wifiHide = activity.mWifiView.wifiHide

                    activity.wifi5gView.wifiEnable = true
                    // The 5G SSID gets a suffix, so a merged SSID of "Home" becomes "Home" and
                    // "Home-5G".
                    activity.wifi5gView.setWifiSSid("${activity.mWifiView.wifiSsid}-5G")
                    activity.wifi5gView.wifiPassword = activity.mWifiView.wifiPassword
                    activity.wifi5gView.wifiHide = activity.mWifiView.wifiHide
                }
                activity.refreshEncryptionViews()
                // The confirm button state is recomputed because the visible set of fields has
                // changed.
                activity.updateConfirmButtonState()
            }
            // Kinds 5 and 6 both open the 2.4G encryption mode dialog.
            6 -> {
                WifiSettingsActivity.showEncryptModeDialog(activity, activity, WifiType.G2)
            }
            5 -> {
                WifiSettingsActivity.showEncryptModeDialog(activity, activity, WifiType.G2)
            }
            0 -> {
                // Kinds 0 and 1 both open the 2.4G algorithm dialog.
                WifiSettingsActivity.showEncryptAlgorithmDialog(activity, activity, WifiType.G2)
            }
            1 -> {
                WifiSettingsActivity.showEncryptAlgorithmDialog(activity, activity, WifiType.G2)
            }
            2 -> {
                // Only kind 2 opens the 5G algorithm dialog.
                WifiSettingsActivity.showEncryptAlgorithmDialog(activity, activity, WifiType.G5)
            }
            else -> {
                // Every other kind, including negative values and 7 or more, opens the 5G
                // encryption mode dialog.
                WifiSettingsActivity.showEncryptModeDialog(activity, activity, WifiType.G5)
            }
        }
    }

}
