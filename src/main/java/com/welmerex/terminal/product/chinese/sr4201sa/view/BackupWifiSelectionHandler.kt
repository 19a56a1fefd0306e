/*
 * Handles a pick in the backup Wi-Fi encryption dialogs: it stores the value of the chosen bean's
 * key in the activity field for the band given by wifiType, then redraws through
 * refreshEncryptViews. A branchIndex of 0 writes the algorithm fields, and any other value writes
 * the mode fields.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import kotlin.jvm.internal.Lambda

class BackupWifiSelectionHandler(private val wifiType: WifiType, private val activity: BackupWifiActivity, private val branchIndex: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(position: Any?, newItem: Any?, items: Any?): Any? = when (branchIndex) {
    0 -> {
      // Only newItem is read, and its key must be an EncryptAlgorithm here or the cast throws
      // ClassCastException.
      val bean = newItem as KeyValueSelectedDialogItemBean
      when (wifiType) {
        WifiType.G2 -> activity.encryptAlgorithm24g = (bean.key as EncryptAlgorithm).value
        WifiType.G5 -> activity.encryptAlgorithm5g = (bean.key as EncryptAlgorithm).value
        else -> {}
      }
      // For a wifiType other than G2 or G5 no field changes, but the views are still refreshed.
      BackupWifiActivity.refreshEncryptViews(activity)
      Unit
    }
    else -> {
      val bean = newItem as KeyValueSelectedDialogItemBean
      when (wifiType) {
        WifiType.G2 -> activity.encryptMode24g = (bean.key as EncryptMode).value
        WifiType.G5 -> activity.encryptMode5g = (bean.key as EncryptMode).value
        else -> {}
      }
      BackupWifiActivity.refreshEncryptViews(activity)
      Unit
    }
  }
}
