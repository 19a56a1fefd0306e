package app.router.detail

class StringHolder {
    /*** 名称*/
    var name: String? = null
    /*** 实际数据值*/
    lateinit var value: String

    /** Call form of the [value] setter (GponInfoConsumer). */
    @JvmName("assignValue")
    fun setValue(v: String) {
        value = v
    }
}
