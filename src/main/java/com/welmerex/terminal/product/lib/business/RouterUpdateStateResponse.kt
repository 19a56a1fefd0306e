/*
 * Returns the main router's update state and its child routers' states; mainRouter has no default,
 * unlike the list.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class RouterUpdateStateResponse(
    @SerializedName("MainRouter")
    var mainRouter: RouterUpdateState?,
    @SerializedName("ChildRouter")
    var childRouterList: MutableList<RouterUpdateState>? = mutableListOf()
) : QuickInstallData()
