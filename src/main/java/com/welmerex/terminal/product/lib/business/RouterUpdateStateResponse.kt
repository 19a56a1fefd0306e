package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

/**
 * mainRouter has no default, so every caller must pass it, possibly null.
 */
data class RouterUpdateStateResponse(
    @DbColumn("MainRouter")
    var mainRouter: RouterUpdateState?,
    @DbColumn("ChildRouter")
    var childRouterList: MutableList<RouterUpdateState>? = mutableListOf()
) : QuickInstallData()
