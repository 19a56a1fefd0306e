/*
 * Response to the paged speed-test query. Its msg field holds the AllSpeedResult parsed by Gson,
 * alongside the fields inherited from WelmeRexResponse.
 */
package app.speedtest.result

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.WelmeRexResponse

/**
 * @Description: 查询分页结果
 */
class QuerySegmentSpeedTestResponse : WelmeRexResponse() {
    @SerializedName("msg")
    var msg: AllSpeedResult? = null
        private set

    /**
     * Only msg is compared. Fields inherited from WelmeRexResponse do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QuerySegmentSpeedTestResponse

        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only msg to match equals, so responses that differ only in inherited fields share
        // a hash.
        return msg?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "QuerySegmentSpeedTestResponse(msg=$msg)"
    }


}
