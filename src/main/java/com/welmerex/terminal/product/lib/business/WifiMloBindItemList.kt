package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

/**
 * The list defaults to null rather than empty, so callers must handle null.
 */
data class WifiMloBindItemList(
    @DbColumn(value = "mlo_list") var mloList: List<WifiMloBindItem>? = null
) :
    QuickInstallData()
