/*
 * Carries a scheduled gateway reboot setting as Gson-mapped strings. Two Boolean properties read
 * and write the stored string codes, so callers do not have to compare the raw values.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class RouterRebootInfo(
    @SerializedName("GatewayRebootEnable")
    var enable: String? = null,
    @SerializedName("Hour")
    var hour: String? = null,
    @SerializedName("Minute")
    var minute: String? = null,
    @SerializedName("DaysOfWeek")
    var effectiveDay: String? = null,
    @SerializedName("OnlyOnce")
    var onlyOnce: String? = null,
) : QuickInstallData() {
    /**
     * 1 开启
     * 0 关闭
     */
    var isEnable
        get() = "1" == enable
        set(value) {
            // Any stored value other than "1", null included, reads as false. The setter only ever
            // writes "1" or "0".
            enable = if (value) "1" else "0"
        }

    /**
     * 0 无限循环
     * 1 仅重启一次
     */
    var isInfinite
        get() = "0" == onlyOnce
        set(value) {
            // The mapping is inverted: true, meaning it repeats, is stored as "0". Null or any
            // other value reads as false.
            onlyOnce = if (value) "0" else "1"
        }
}
