package com.welmerex.terminal.product.lib.business

import annotation.DbColumn
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * segments defaults to an empty list, but the type still allows null, so readers must handle both
 * null and empty. The list is mutable, and copy() is shallow, so a copy shares it with the
 * original.
 */
data class SegmentSpeedResultResponse(
    @field:DbColumn("Segments")
    val segments: MutableList<ResultInfo>? = mutableListOf()
) : QuickInstallData() {
    /**
     * Every measurement is a nullable String, including speeds, byte and packet counts, and
     * latencies, so callers must convert it and handle null or non-numeric text. upRemoteAddr and
     * downRemoteAddr have no default, so every constructor call must pass them, even if only as
     * null.
     */
    data class ResultInfo(
        @field:DbColumn("TestFURange")
        val testFURange: String? = null,
        @field:DbColumn("SrcMac")
        val srcMac: String? = null,
        @field:DbColumn("DestMac")
        val destMac: String? = null,
        @field:DbColumn("UpLoadSwitch")
        val upLoadSwitch: String? = null,
        @field:DbColumn("UpLoadStatus")
        val upLoadStatus: String? = null,
        @field:DbColumn("UpLoadErrorCode")
        val upLoadErrorCode: String? = null,
        @field:DbColumn("UpLoadSpeed")
        val upLoadSpeed: String? = null,
        @field:DbColumn("UpLoadBytes")
        val upLoadBytes: String? = null,
        @field:DbColumn("UpLoadPackets")
        val upLoadPackets: String? = null,
        @field:DbColumn("UpLoadLossPackets")
        val upLoadLossPackets: String? = null,
        @field:DbColumn("DownLoadSwitch")
        val downLoadSwitch: String? = null,
        @field:DbColumn("DownLoadStatus")
        val downLoadStatus: String? = null,
        @field:DbColumn("DownLoadErrorCode")
        val dowmLoadErrorCode: String? = null,
        @field:DbColumn("DownLoadSpeed")
        val downLoadSpeed: String? = null,
        @field:DbColumn("DownLoadBytes")
        val downLoadBytes: String? = null,
        @field:DbColumn("DownLoadPackets")
        val downLoadPackets: String? = null,
        @field:DbColumn("DownLoadLossPackets")
        val downLoadLossPackets: String? = null,
        @field:DbColumn("UpLatencySwitch")
        val upLatencySwitch: String? = null,
        @field:DbColumn("UpLatencyStatus")
        val upLatencyStatus: String? = null,
        @field:DbColumn("UpLatencyErrorCode")
        val upLatencyErrorCode: String? = null,
        @field:DbColumn("UpLatency")
        val upLatency: String? = null,
        @field:DbColumn("DownLatencySwitch")
        val downLatencySwitch: String? = null,
        @field:DbColumn("DownLatencyStatus")
        val downLatencyStatus: String? = null,
        @field:DbColumn("DownLatencyErrorCode")
        val downLatencyErrorCode: String? = null,
        @field:DbColumn("DownLatency")
        val downLatency: String? = null,
        @field:DbColumn("UpRemoteAddr")
        val upRemoteAddr: RemoteInfo?,
        @field:DbColumn("DownRemoteAddr")
        val downRemoteAddr: RemoteInfo?,
        @field:DbColumn("Duration")
        val duration: String? = null,
    ) : IKeepEntity {
    }
}
