/*
 * Has the same mlo_list shape as WifiMloBindIndexList, but extends QuickInstallData instead.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WifiMloBindItemList(
    @SerializedName(value = "mlo_list") var mloList: List<WifiMloBindItem>? = null
) :
    QuickInstallData()
