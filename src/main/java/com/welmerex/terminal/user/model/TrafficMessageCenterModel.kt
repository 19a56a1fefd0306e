/*
 * Gson-mapped message model that reads its "Type" string to tell a daily limit from a monthly one.
 */
package com.welmerex.terminal.user.model

import com.google.gson.annotations.SerializedName

data class TrafficMessageCenterModel(@SerializedName("Type") var type: String = "") :
    BaseMessageCenterModel() {
    /**
     * Only the exact string "1" counts as a daily limit and only "2" as a monthly one, so the
     * default empty type is neither.
     */
    val isDayLimit: Boolean get() = type == "1"

    val isMonthLimit: Boolean get() = type == "2"
}
