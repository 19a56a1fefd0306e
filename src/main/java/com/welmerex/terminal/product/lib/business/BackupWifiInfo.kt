package com.welmerex.terminal.product.lib.business

import O0.b_2

/**
 * Suffixes 2 and 5 pair each radio flag with its SSID name.
 */
data class BackupWifiInfo(
    @b_2("Enable")  var backupEnable: String? = null,
    @b_2("radio_enable_2")  var radioEnable2: String? = null,
    @b_2("radio_enable_5")  var radioEnable5: String? = null,
    @b_2("ssid_name_2")  var ssidName2: String? = null,
    @b_2("ssid_name_5")  var ssidName5: String? = null
) : QuickInstallData()
