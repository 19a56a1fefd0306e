/*
 * Carries a download URL and an area code, which Gson writes under the AreaCode key.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

data class DownloadImageRequest(
    var url: String? = null,
    @SerializedName("AreaCode") var areaCodePlatform: String? = null
) : IKeepEntity
