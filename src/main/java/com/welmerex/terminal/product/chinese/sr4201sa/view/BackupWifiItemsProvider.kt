package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptMode
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

/**
 * Rows of the backup Wi-Fi encryption pickers of one band: kind 0 lists the algorithms (no
 * TKIP/AES while the band is in WPA3 mode), any other kind the modes; [current] is the checked row.
 */
class BackupWifiItemsProvider(
    private val activity: BackupWifiActivity,
    private val wifiType: WifiType,
    private val current: String?,
    private val kind: Int
) : () -> Collection<KeyValueSelectedDialogItemBean> {

    override fun invoke(): Collection<KeyValueSelectedDialogItemBean> {
        val items = ArrayList<KeyValueSelectedDialogItemBean>()
        if (kind == 0) {
            for (algorithm in EncryptAlgorithm.values()) {
                if (algorithm == EncryptAlgorithm.TkipAes && activity.isWpa3Mode(wifiType)) continue
                items.add(KeyValueSelectedDialogItemBean(algorithm, algorithm.toDescription(), toEncryptAlgorithm(current) == algorithm))
            }
        } else {
            for (mode in EncryptMode.values()) {
                items.add(KeyValueSelectedDialogItemBean(mode, mode.toDescription(activity), toEncryptMode(current) == mode))
            }
        }
        return items
    }
}
