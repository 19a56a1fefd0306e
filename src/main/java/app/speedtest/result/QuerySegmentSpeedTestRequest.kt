/*
 * Gson request body for a paged speed-test query, carrying a mac with a page number and size, each
 * nullable, with value equality and a readable toString.
 */
package app.speedtest.result

import com.google.gson.annotations.SerializedName

/**
 * @Description: 查询分页结果请求体
 */
class QuerySegmentSpeedTestRequest(@SerializedName("mac") private val mac: String?, @SerializedName("pageNo") private val pageNo: Int?, @SerializedName("pageSize") private val pageSize: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, not using is, means an instance of a subclass never equals an
        // instance of this class.
        if (javaClass != other?.javaClass) return false

        other as QuerySegmentSpeedTestRequest

        if (mac != other.mac) return false
        if (pageNo != other.pageNo) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a request with all three fields null hashes to 0 (0, then 31
        // * 0 + 0 twice).
        var result = mac?.hashCode() ?: 0
        result = 31 * result + (pageNo?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuerySegmentSpeedTestRequest(mac=$mac, pageNo=$pageNo, pageSize=$pageSize)"
    }


}
