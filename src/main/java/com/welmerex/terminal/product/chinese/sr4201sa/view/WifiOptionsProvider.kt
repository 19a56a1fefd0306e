/*
 * Builds the option lists for the Wi-Fi encryption pickers. Each enum value becomes a
 * KeyValueSelectedDialogItemBean, marked selected when it equals the value parsed from
 * currentValue, and some values are dropped based on the activity's current state. A branchIndex
 * of 0 lists EncryptAlgorithm values, and any other value lists EncryptMode values.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptMode
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import kotlin.jvm.internal.Lambda

class WifiOptionsProvider<R>(private val activity: WifiSettingsActivity, private val wifiType: WifiType, private val currentValue: String?, private val branchIndex: Int) : Lambda<R>(0), Function0<R> {
  @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any? = when (branchIndex) {
    0 -> {
      val options = ArrayList<KeyValueSelectedDialogItemBean>()
      for (algorithm in EncryptAlgorithm.values()) {
        // TKIP/AES is left out for a band where isWpa3Selected holds
        if (!activity.isWpa3Selected(WifiType.G2) || algorithm != EncryptAlgorithm.TkipAes || wifiType != WifiType.G2) {
          if (!activity.isWpa3Selected(WifiType.G5) || algorithm != EncryptAlgorithm.TkipAes || wifiType != WifiType.G5) {
            options.add(KeyValueSelectedDialogItemBean(algorithm, algorithm.toDescription(), toEncryptAlgorithm(currentValue) == algorithm))
          }
        }
      }
      options
    }

    else -> {
      val list = ArrayList<KeyValueSelectedDialogItemBean>()
      for (mode in EncryptMode.values()) {
        // WPA-PSK is left out while MLO is on
        if (!activity.mMloSwitchView.isChecked() || mode != EncryptMode.WpaPsk || wifiType != WifiType.G2) {
          if (!activity.mMloSwitchView.isChecked() || mode != EncryptMode.WpaPsk || wifiType != WifiType.G5) {
            list.add(KeyValueSelectedDialogItemBean(mode, mode.toDescription(activity), toEncryptMode(currentValue) == mode))
          }
        }
      }
      list
    }
  }
}
