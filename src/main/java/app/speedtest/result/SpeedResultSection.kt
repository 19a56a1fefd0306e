/*
 * Holds one speed test result as parsed by Gson, with each property bound to the JSON key of the
 * same name. Every property is nullable, so an absent key leaves it null.
 */
package app.speedtest.result

import com.google.gson.annotations.SerializedName

data class SpeedResultSection(
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("upSpeed")
    val upSpeed: String?,
    @field:SerializedName("downSpeed")
    val downSpeed: String?,
    @field:SerializedName("speedTestTime")
    val speedTestTime: String?,
    @field:SerializedName("serverUrl")
    val serverUrl: String?,
    @field:SerializedName("mac")
    val mac: String?,
    @field:SerializedName("delay")
    val delay: String?,
    @field:SerializedName("segmentType")
    val segmentType: Int?
)
