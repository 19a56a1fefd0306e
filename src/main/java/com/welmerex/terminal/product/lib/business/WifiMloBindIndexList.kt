/*
 * Carries binding items that Gson reads from the key mlo_list; the list stays null when the key is
 * absent.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class WifiMloBindIndexList(@SerializedName(value = "mlo_list") var mloList: List<WifiMloBindItem>? = null) :
    IKeepEntity
