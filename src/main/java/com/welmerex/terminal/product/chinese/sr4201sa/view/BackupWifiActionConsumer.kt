/*
 * Opens one of the backup Wi-Fi encryption dialogs when the stream emits, and ignores the emitted
 * item; branchIndex 0 and 1 open the mode dialog for G2 and G5, and 2 opens the algorithm dialog
 * for G2.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import io.reactivex.rxjava3.functions.Consumer

class BackupWifiActionConsumer(private val activity: BackupWifiActivity, private val branchIndex: Int) : Consumer<Any> {
  override fun accept(t: Any) {
    when (branchIndex) {
      0 -> {
        BackupWifiActivity.showEncryptModeDialog(activity, activity, WifiType.G2)
      }
      1 -> {
        BackupWifiActivity.showEncryptModeDialog(activity, activity, WifiType.G5)
      }
      2 -> {
        BackupWifiActivity.showEncryptAlgorithmDialog(activity, activity, WifiType.G2)
      }
      else -> {
        BackupWifiActivity.showEncryptAlgorithmDialog(activity, activity, WifiType.G5)
      }
    }
  }
}
