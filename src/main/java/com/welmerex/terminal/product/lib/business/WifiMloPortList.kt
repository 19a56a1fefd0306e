package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

/**
 * Column names are ssid_index_2g/5g, not WifiMloBindItem's ssid_2g_index/ssid_5g_index.
 */
data class WifiMloPortList(
    @DbColumn(value = "ssid_index_2g") var ssid2gIndex: String? = null,
    @DbColumn(value = "ssid_index_5g") var ssid5gIndex: String? = null
) :
    QuickInstallData()
