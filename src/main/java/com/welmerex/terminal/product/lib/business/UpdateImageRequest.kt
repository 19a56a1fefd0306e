/*
 * Builds an update request in which "Image" is a nested object holding "UpdateUrl" and "AreaCode"
 * sits beside it.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

data class UpdateImageRequest(
    var update: String? = null,
    @SerializedName("Image")
    var image: Image? = null,
    @SerializedName("AreaCode")
    var areaCodePlatform: String? = null
) : IKeepEntity {

    data class Image(
        @SerializedName("UpdateUrl")
        var url: String? = null
    ) : IKeepEntity
}
