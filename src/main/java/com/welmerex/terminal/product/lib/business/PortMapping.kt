/*
 * Models a port-mapping list read or written through Gson, where each entry is a PortMappingItem
 * whose JSON keys come from the SerializedName annotations. The outer type extends
 * QuickInstallData, and each entry is Serializable. Every entry field is a string, including the
 * ports and the enable flag.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity
import java.io.Serializable

/**
 * The list is nullable and defaults to null, so callers must handle a missing list separately from
 * an empty one.
 */
data class PortMapping(
    @field:SerializedName("port_mapping_list")
    var portMappings: MutableList<PortMappingItem>? = null
) : QuickInstallData() {

    /**
     * Every field is a string defaulting to empty, stored under its SerializedName name.
     */
    data class PortMappingItem(
        @field:SerializedName("Enable")
        var enable: String? = "",
        @field:SerializedName("WanName")
        var wanName: String? = "",
        @field:SerializedName("Interface")
        var intrface: String? = "",
        @field:SerializedName("Index")
        var index: String? = "",
        @field:SerializedName("Protocol")
        var protocol: String? = "",
        @field:SerializedName("RemoteHost")
        var remoteHost: String? = "",
        @field:SerializedName("ExternalPort")
        var externalPort: String? = "",
        @field:SerializedName("ExternalPortEndRange")
        var externalPortEndRange: String? = "",
        @field:SerializedName("InternalClient")
        var internalClient: String? = "",
        @field:SerializedName("InternalPort")
        var internalPort: String? = "",
        @field:SerializedName("Description")
        var description: String? = "") : IKeepEntity, Serializable {
        /**
         * Only the exact string "1" counts as enabled, so "0", "", null or "true" all give false.
         */
        fun isEnabled(): Boolean {
            return enable == "1"
        }
    }
}
