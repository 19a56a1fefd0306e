/*
 * Maps a segment speed-test reply, parsed with Gson, to Kotlin objects: one response holds a list
 * of per-segment results. Each result carries separate switch, status and error-code fields for
 * upload, download and both latency directions, plus raw byte, packet and loss counts, remote
 * addresses and duration, all as nullable values.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * The list is nullable despite its empty default, so readers still need a null check before
 * iterating segments.
 */
data class SegmentSpeedResultResponse(
    @field:SerializedName("Segments")
    val segments: MutableList<ResultInfo>? = mutableListOf()
) : QuickInstallData() {
    /**
     * Every numeric-looking value is a String, so parsing it into a number is left to the caller.
     * JSON keys come only from the SerializedName annotations, which is why the Kotlin name
     * dowmLoadErrorCode still reads "DownLoadErrorCode". Because upRemoteAddr and downRemoteAddr
     * have no defaults, this class has no no-arg constructor. Gson then builds instances without
     * running the constructor, so any key missing from the reply stays null.
     */
    data class ResultInfo(
        @field:SerializedName("TestFURange")
        val testFURange: String? = null,
        @field:SerializedName("SrcMac")
        val srcMac: String? = null,
        @field:SerializedName("DestMac")
        val destMac: String? = null,
        @field:SerializedName("UpLoadSwitch")
        val upLoadSwitch: String? = null,
        @field:SerializedName("UpLoadStatus")
        val upLoadStatus: String? = null,
        @field:SerializedName("UpLoadErrorCode")
        val upLoadErrorCode: String? = null,
        @field:SerializedName("UpLoadSpeed")
        val upLoadSpeed: String? = null,
        @field:SerializedName("UpLoadBytes")
        val upLoadBytes: String? = null,
        @field:SerializedName("UpLoadPackets")
        val upLoadPackets: String? = null,
        @field:SerializedName("UpLoadLossPackets")
        val upLoadLossPackets: String? = null,
        @field:SerializedName("DownLoadSwitch")
        val downLoadSwitch: String? = null,
        @field:SerializedName("DownLoadStatus")
        val downLoadStatus: String? = null,
        @field:SerializedName("DownLoadErrorCode")
        val dowmLoadErrorCode: String? = null,
        @field:SerializedName("DownLoadSpeed")
        val downLoadSpeed: String? = null,
        @field:SerializedName("DownLoadBytes")
        val downLoadBytes: String? = null,
        @field:SerializedName("DownLoadPackets")
        val downLoadPackets: String? = null,
        @field:SerializedName("DownLoadLossPackets")
        val downLoadLossPackets: String? = null,
        @field:SerializedName("UpLatencySwitch")
        val upLatencySwitch: String? = null,
        @field:SerializedName("UpLatencyStatus")
        val upLatencyStatus: String? = null,
        @field:SerializedName("UpLatencyErrorCode")
        val upLatencyErrorCode: String? = null,
        @field:SerializedName("UpLatency")
        val upLatency: String? = null,
        @field:SerializedName("DownLatencySwitch")
        val downLatencySwitch: String? = null,
        @field:SerializedName("DownLatencyStatus")
        val downLatencyStatus: String? = null,
        @field:SerializedName("DownLatencyErrorCode")
        val downLatencyErrorCode: String? = null,
        @field:SerializedName("DownLatency")
        val downLatency: String? = null,
        @field:SerializedName("UpRemoteAddr")
        val upRemoteAddr: RemoteInfo?,
        @field:SerializedName("DownRemoteAddr")
        val downRemoteAddr: RemoteInfo?,
        @field:SerializedName("Duration")
        val duration: String? = null,
    ) : IKeepEntity {
    }
}
