package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import serialization.DbColumn

/**
 * Reads the same mlo_list column as WifiMloBindItemList, but as IKeepEntity rather than
 * QuickInstallData.
 */
data class WifiMloBindIndexList(@DbColumn(value = "mlo_list") var mloList: List<WifiMloBindItem>? = null) :
    IKeepEntity
