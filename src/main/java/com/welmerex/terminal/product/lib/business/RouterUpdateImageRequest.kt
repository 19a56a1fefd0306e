package com.welmerex.terminal.product.lib.business

import serialization.DbColumn

/**
 * Defaults give an empty main entry and an empty child list, never null.
 */
data class RouterUpdateImageRequest(
    @DbColumn("MainRouter")
    var mainRouter: RouterUpdateImage? = RouterUpdateImage(),
    @DbColumn("ChildRouter")
    var childRouterList: MutableList<RouterUpdateImage>? = mutableListOf()
) : QuickInstallData()
