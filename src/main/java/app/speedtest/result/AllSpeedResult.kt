/*
 * Gson model for a speed-test query result: a total count plus groups of SpeedResultSection lists,
 * with value equality over both fields.
 */
package app.speedtest.result

import com.google.gson.annotations.SerializedName

class AllSpeedResult {
    /**
     * 总条数
     */
    @SerializedName("totalCount")
    private var totalCount: Int? = null
    /**
     * 每组结果信息
     */
    @SerializedName("resultList")
    var resultList: List<List<SpeedResultSection>>? = null
        /**
         * The private setter leaves the list to reflective deserialization or this class.
         */
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllSpeedResult) return false

        if (totalCount != other.totalCount) return false
        if (resultList != other.resultList) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0. For example, totalCount 2 with a null list gives 31 * 2 + 0 = 62.
        var result = totalCount?.hashCode() ?: 0
        result = 31 * result + (resultList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AllSpeedResultInfo(totalCount=$totalCount, resultList=$resultList)"
    }


}
