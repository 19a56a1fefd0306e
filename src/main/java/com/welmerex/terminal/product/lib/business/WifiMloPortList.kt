/*
 * Holds two SSID index strings that Gson reads from ssid_index_2g and ssid_index_5g.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WifiMloPortList(
    @SerializedName(value = "ssid_index_2g") var ssid2gIndex: String? = null,
    @SerializedName(value = "ssid_index_5g") var ssid5gIndex: String? = null
) :
    QuickInstallData()
