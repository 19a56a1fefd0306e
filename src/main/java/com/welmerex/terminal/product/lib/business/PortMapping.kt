package com.welmerex.terminal.product.lib.business

import annotations.DbColumn
import com.welmerex.terminal.base.base.feature.IKeepEntity
import java.io.Serializable

/**
 * The list defaults to null, so callers must handle a missing list as well as an empty one.
 */
data class PortMapping(
    @field:DbColumn("port_mapping_list")
    var portMappings: MutableList<PortMappingItem>? = null
) : QuickInstallData() {

    /**
     * Every field is a string defaulting to empty, stored under its DbColumn name.
     */
    data class PortMappingItem(
        @field:DbColumn("Enable")
        var enable: String? = "",
        @field:DbColumn("WanName")
        var wanName: String? = "",
        @field:DbColumn("Interface")
        var intrface: String? = "",
        @field:DbColumn("Index")
        var index: String? = "",
        @field:DbColumn("Protocol")
        var protocol: String? = "",
        @field:DbColumn("RemoteHost")
        var remoteHost: String? = "",
        @field:DbColumn("ExternalPort")
        var externalPort: String? = "",
        @field:DbColumn("ExternalPortEndRange")
        var externalPortEndRange: String? = "",
        @field:DbColumn("InternalClient")
        var internalClient: String? = "",
        @field:DbColumn("InternalPort")
        var internalPort: String? = "",
        @field:DbColumn("Description")
        var description: String? = "") : IKeepEntity, Serializable {
        /**
         * Only the exact string "1" counts as enabled; "0", empty, null or "true" all read as
         * disabled.
         */
        fun isEnabled(): Boolean {
            return enable == "1"
        }
    }
}
