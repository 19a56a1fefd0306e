/*
 * Pairs one main router update entry with child router entries; both default to empty values
 * rather than null.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class RouterUpdateImageRequest(
    @SerializedName("MainRouter")
    var mainRouter: RouterUpdateImage? = RouterUpdateImage(),
    @SerializedName("ChildRouter")
    var childRouterList: MutableList<RouterUpdateImage>? = mutableListOf()
) : QuickInstallData()
