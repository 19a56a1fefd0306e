/*
 * Gson maps this request body for a segment speed test between a source and destination MAC, with
 * upload and download switches, remote addresses, a test range and a duration.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string except the two RemoteInfo addresses, which alone lack defaults
 * and must be passed when constructing it.
 */
data class SegmentStart(
    @SerializedName("TestFURange")
    val testFURange: String? = null,
    @SerializedName("SrcMac")
    val srcMac: String? = null,
    @SerializedName("DestMac")
    val destMac: String? = null,
    @SerializedName("UpLoadSwitch")
    val upLoadSwitch: String? = null,
    @SerializedName("DownLoadSwitch")
    val downLoadSwitch: String? = null,
    @SerializedName("UpRemoteAddr")
    val upRemoteAddr: RemoteInfo?,
    @SerializedName("DownRemoteAddr")
    val downRemoteAddr: RemoteInfo?,
    @SerializedName("Duration")
    val duration: String? = null
) : IKeepEntity
