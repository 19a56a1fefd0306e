/*
 * Holds ambient LED settings as the raw string codes read from JSON. Boolean getters each test one
 * field against one exact code, and setEnable writes the switch code back.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AmbienceLightInfo(
    @SerializedName("LedCoLor") var ledCoLor: String? = null,// 灯颜色，1：黄，2：紫，4：蓝， 5：绿
    @SerializedName("LedLight") var ledLight: String? = null,// 灯模式，1：闪, 4：速, 7：快, 10：祥
    @SerializedName("LedSwitch") var ledSwitch: String? = null,// LED灯开关，0：关闭，1：打开
    @SerializedName("LedWorkMode") var ledWorkMode: String? = null,// 工作模式，0：灯效模式，1：节律模式
) : QuickInstallData(),
    Serializable{
    /**
     * Each colour flag compares exact strings, so null or an unlisted code such as "3" leaves all
     * four flags false.
     */
    val isYellow: Boolean
        get() = ledCoLor == "1"

    val isPurple: Boolean
        get() = ledCoLor == "2"

    val isBlue: Boolean
        get() = ledCoLor == "4"

    val isGreen: Boolean
        get() = ledCoLor == "5"

    val isFlash: Boolean
        get() = ledLight == "1"

    val isSwift: Boolean
        get() = ledLight == "4"

    val isFast: Boolean
        get() = ledLight == "7"

    val isPeace: Boolean
        get() = ledLight == "10"

    /**
     * isRhythm and isLighting are not complements: a null or unlisted mode makes both false.
     */
    val isRhythm: Boolean
        get() = ledWorkMode == "1"

    val isLighting: Boolean
        get() = ledWorkMode == "0"

    val isEnable: Boolean
        get() = ledSwitch == "1"

    /**
     * Writes the code that isEnable reads, so setEnable(false) makes isEnable return false.
     */
    fun setEnable(enabled: Boolean) {
        ledSwitch = if (enabled) "1" else "0"
    }
}
