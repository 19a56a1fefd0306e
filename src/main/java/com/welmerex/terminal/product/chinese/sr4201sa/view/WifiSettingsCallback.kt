/*
 * Reacts to Wi-Fi settings events on WifiSettingsActivity, with branchIndex choosing what happens.
 * Branch 1 loads a WifiResponse into the activity's fields and views, and branch 2 posts the
 * current password and shows a dialog. Branch 0 schedules an MLO toggle when the value is false,
 * and every other index recomputes the confirm button state. All state is written into the
 * activity in place, so later calls read what this callback left there.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.event.ProductWifiSettingsEvent
import dialog.DialogFactory
import app.event.TaskExecutorHolder
import kotlin.jvm.internal.Lambda

class WifiSettingsCallback<R>(private val activity: WifiSettingsActivity, private val branchIndex: Int) : Lambda<R>(1), Function1<Any?, R> {
  @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): R = dispatch(value) as R

    private fun dispatch(value: Any?): Any? = when (branchIndex) {
    0 -> {
      val enable = value as Boolean
      // Only a false value schedules WifiSettingsMloToggle(activity, 1), passing a delay of 1200
      // to postDelayedAction; true does nothing.
      if (!enable) {
        CommonUtils.postDelayedAction(1200L, WifiSettingsMloToggle(activity, 1))
      }
      Unit
    }
    1 -> {
      val it = value as WifiResponse
      // mWifi and mWifiBackup each get their own copyWifi result from the same response.
      activity.mWifi = activity.viewModel.copyWifi(it)
      activity.mWifiBackup = activity.viewModel.copyWifi(it)
      activity.spareKey = it.radioEnable2
      activity.spareValue = it.radioEnable5
      activity.mMloSwitchView.setChecked(it.isMloCtrl())
      // With MLO on, the double band switch and the view visibility are left as they were; only
      // the off path syncs them from isDoubleBandEnable.
      if (it.isMloCtrl()) {
        activity.setDoubleBandEnabled(true)
      } else {
        activity.setDoubleBandEnabled(false)
        activity.mDoubleSwitchView.setChecked(it.isDoubleBandEnable())
        if (it.isDoubleBandEnable()) {
          // 0 and 8 are Android's VISIBLE and GONE: the combined view shows when double band is
          // on, and otherwise the separate band container shows.
          activity.mWifiView.setVisibility(0)
          activity.m25gWifiContainer.setVisibility(8)
        } else {
          activity.mWifiView.setVisibility(8)
          activity.m25gWifiContainer.setVisibility(0)
        }
      }
      it.wifis?.let { wifis ->
        for (wifi in wifis) {
          // The entry with ssidIndex "1" fills the 2g encryption fields and both mWifiView and
          // m2gWifiView; mWifiView is always marked enabled, whatever isEnable returns.
          if (wifi.ssidIndex == "1") {
            activity.encryptMode2g = wifi.encrypt
            activity.encryptAlgorithm2g = wifi.mode
            activity.mWifiView.apply {
              wifiEnable = true
              wifiSsid = wifi.ssid
              wifiPassword = wifi.password
              wifiHide = wifi.isWifiHide()
            }
            activity.m2gWifiView.apply {
              wifiEnable = wifi.isEnable()
              wifiSsid = wifi.ssid
              wifiPassword = wifi.password
              wifiHide = wifi.isWifiHide()
            }
          } else if (wifi.ssidIndex == "9") {
            activity.encryptMode5g = wifi.encrypt
            activity.encryptAlgorithm5g = wifi.mode
            // For ROUTER_SR3101FA_PLUS the 5g encryption fields are still set, but m5gWifiView is
            // not filled.
            if (activity.viewModel.getProductType() != ProductType.ROUTER_SR3101FA_PLUS) {
              activity.m5gWifiView.apply {
                wifiEnable = wifi.isEnable()
                wifiSsid = wifi.ssid
                wifiPassword = wifi.password
                wifiHide = wifi.isWifiHide()
              }
            }
          }
        }
      }
      // A closed radio on either band locks the Wi-Fi settings
      if (activity.spareKey == "0" || activity.spareValue == "0") {
        activity.mWifiRadioWarning.setVisibility(0)
        activity.mMloSwitchView.setEnabled(false)
        activity.mDoubleSwitchView.setEnabled(false)
        activity.mBandSteeringContainer.setAlpha(1f)
        activity.mMloSwitchView.setAlpha(0.3f)
        activity.mDoubleSwitchView.setAlpha(0.3f)
        // This runs after the loop, so it overrides the wifiEnable values just loaded.
        activity.m2gWifiView.wifiEnable = false
        activity.m5gWifiView.wifiEnable = false
        activity.m2gWifiView.setWifiEnableUsable(false)
        activity.m5gWifiView.setWifiEnableUsable(false)
        activity.mWifiView.setUsable(false)
        activity.m2gWifiView.setAlpha(0.3f)
        activity.m5gWifiView.setAlpha(0.3f)
        activity.mWifiView.setAlpha(0.3f)
        activity.findViewById<TextView>(R.id.title_bar_right_view).setEnabled(false)
        activity.findViewById<TextView>(R.id.title_bar_right_view)
          .setTextColor(activity.getResources().getColor(R.color.app_txt_color_30_FFFFFF))
      } else {
        activity.mWifiRadioWarning.setVisibility(8)
        activity.mMloSwitchView.setEnabled(true)
        activity.mloSwitchContainer.setAlpha(1f)
        activity.m2gWifiView.setWifiEnableUsable(true)
        activity.m5gWifiView.setWifiEnableUsable(true)
        activity.mWifiView.setUsable(true)
        activity.m2gWifiView.setAlpha(1f)
        activity.m5gWifiView.setAlpha(1f)
        activity.mWifiView.setAlpha(1f)
      }
      // The SSID byte limits are set again on every load: 29 for the combined and 2g views, and 32
      // for the 5g view.
      activity.mWifiView.setSsidMaxSsidByteLength(29)
      activity.m2gWifiView.setSsidMaxSsidByteLength(29)
      activity.m5gWifiView.setSsidMaxSsidByteLength(32)
      // Called last so that the encryption views see the encryptMode and encryptAlgorithm fields
      // set in the loop above.
      activity.refreshEncryptionViews()
      Unit
    }
    2 -> {
      val enable = value as Boolean
      if (enable) {
        if (activity.mDoubleSwitchView.isChecked()) {
          // The posted password comes from the combined view when double band is checked, and from
          // the 2g view otherwise.
          TaskExecutorHolder.executor.post(ProductWifiSettingsEvent(activity.mWifiView.wifiPassword))
        } else {
          TaskExecutorHolder.executor.post(ProductWifiSettingsEvent(activity.m2gWifiView.wifiPassword))
        }
        DialogFactory.createAlertDialog(
                CommonUtils.getString(activity, R.string.product_router_wifi_settings_wifi_modify_dlg_title),
                CommonUtils.getString(activity, R.string.product_router_dlg_got_it),
                null,
                false
        ).apply {
          // Confirming the dialog runs WifiSettingsMloToggle(activity, 2); when the value is
          // false, nothing is posted or shown.
          sureAction = WifiSettingsMloToggle(this@WifiSettingsCallback.activity, 2)
          showDialog()
        }
      }
      Unit
    }
    // Indexes 3 to 7 and any other value all just recompute the confirm button state.
    3, 4, 5, 6, 7 -> {
      activity.updateConfirmButtonState()
      Unit
    }
    else -> {
      activity.updateConfirmButtonState()
      Unit
    }
  }
}
