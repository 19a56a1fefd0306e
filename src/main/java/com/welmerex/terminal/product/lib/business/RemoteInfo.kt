/*
 * Carries a remote address and port as nullable strings, read from the RemoteAddr and RemotePort
 * keys.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

data class RemoteInfo(
    @SerializedName("RemoteAddr")
    val remoteAddr: String? = null,
    @SerializedName("RemotePort")
    val remotePort: String? = null,
) : IKeepEntity
