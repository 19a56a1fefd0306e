/*
 * Maps the "Waninfo_list" array into WAN entries. Each entry stores its enable flag as a string,
 * with helpers that convert it to and from a Boolean, search the service name without regard to
 * case, and copy an entry.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WanBusinessDto(
    @SerializedName("Waninfo_list")
    var wans: List<WanInfo>? = null
) : QuickInstallData() {

    data class WanInfo(
        @SerializedName("service_list")
        var serviceName: String? = null,

        @SerializedName("Enable")
        var enable: String? = null,

        @SerializedName("Vlanid")
        var vlanId: String? = null,

        @SerializedName("VLANPRIORITY")
        var vlanPriority: String? = null
    ) {

        /**
         * True only when enable is exactly "1"; "0", null or any other text reads as false.
         */
        val isEnable: Boolean
            get() = "1" == enable

        fun setEnabled(enable: Boolean) {
            // Writes "1" or "0", so isEnable reads back the same Boolean.
            this.enable = if (enable) "1" else "0"
        }

        /**
         * Returns false for a null or empty serviceName; otherwise true if name appears anywhere
         * in it, ignoring case, e.g. "INTERNET_TR069" contains "tr069".
         */
        fun containsServiceName(name: String): Boolean = if (this.serviceName.isNullOrEmpty()) {
            false
        } else {
            this.serviceName!!.indexOf(name, 0, true) >= 0
        }

        override fun toString(): String =
            "Wan(serviceName=$serviceName, enable=$enable, vlanId=$vlanId, vlanPriority=$vlanPriority)"

        companion object {
            @JvmStatic
            fun duplicate(wan: WanInfo): WanInfo = WanInfo(
                wan.serviceName,
                wan.enable,
                wan.vlanId,
                wan.vlanPriority
            )
        }
    }
}
