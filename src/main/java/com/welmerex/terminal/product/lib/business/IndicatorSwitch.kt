/*
 * Holds the raw "Switch" string; isEnable reports true only for "1", so null or other values read
 * as off.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class IndicatorSwitch (
        @field:SerializedName("Switch")
        var indicatorSwitch: String? = null
) : QuickInstallData() {
    fun  isEnable():Boolean{
        return "1" == indicatorSwitch
    }
}
