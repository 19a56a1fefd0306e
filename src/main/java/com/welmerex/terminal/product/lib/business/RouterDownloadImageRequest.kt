/*
 * Gson-mapped request pairing one image entry under "MainRouter" with a list under "ChildRouter";
 * both default to non-null values.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class RouterDownloadImageRequest(
    @SerializedName("MainRouter")
    var mainRouter: RouterDownloadImage? = RouterDownloadImage(),
    @SerializedName("ChildRouter")
    var childRouterList: MutableList<RouterDownloadImage>? = ArrayList()
) : QuickInstallData()
