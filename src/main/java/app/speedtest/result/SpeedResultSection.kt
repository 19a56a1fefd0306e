package app.speedtest.result

/**
 * Every field is nullable, so a key missing from the serialized data leaves that field null.
 */
data class SpeedResultSection(
    @field:O0.b_2("id")
    val id: Int?,
    @field:O0.b_2("upSpeed")
    val upSpeed: String?,
    @field:O0.b_2("downSpeed")
    val downSpeed: String?,
    @field:O0.b_2("speedTestTime")
    val speedTestTime: String?,
    @field:O0.b_2("serverUrl")
    val serverUrl: String?,
    @field:O0.b_2("mac")
    val mac: String?,
    @field:O0.b_2("delay")
    val delay: String?,
    @field:O0.b_2("segmentType")
    val segmentType: Int?
)
