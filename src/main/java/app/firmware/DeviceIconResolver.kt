/*
 * Maps a device's type, access type and OS codes to a drawable resource id, with one mapping for
 * router device lists and another for the topology view. Both are pure lookups on the string
 * codes.
 */
package app.firmware

import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.business.TopologyResponse

internal object DeviceIconResolver {
    fun resolveDeviceIcon(device: TopologyResponse.Device): Int {
        // Delegates to the router mapping, so a Device gets the same icon as its three raw codes
        // would.
        return resolveRouterDeviceIcon(device.deviceType, device.accessType, device.os)
    }

    fun resolveRouterDeviceIcon(deviceType: String?, accessType: String?, os: String?): Int {
        // Type codes "0" and "1" share one OS-based branch, and any other type, including null,
        // falls back to the phone icon.
        return when (deviceType) {
            "0", "1" -> {
                // For OS "0", access type "1" or "5" picks the PC icon and any other gives the
                // wireless icon, so ("1", "2", "0") gives wireless. OS "3" with those access types
                // also gives PC, and otherwise phone.
                when (os) {
                    "0" -> if ("1" == accessType || "5" == accessType) {
                        R.drawable.router_device_type_pc_icon
                    } else {
                        R.drawable.router_device_type_wireless_icon
                    }

                    "1", "2" -> R.drawable.router_device_type_phone_icon
                    "3" -> if ("1" == accessType || "5" == accessType) {
                        R.drawable.router_device_type_pc_icon
                    } else {
                        R.drawable.router_device_type_phone_icon
                    }

                    else -> R.drawable.router_device_type_phone_icon
                }
            }

            "2" -> R.drawable.router_device_type_pad_icon
            "3" -> R.drawable.router_device_type_pc_icon
            else -> R.drawable.router_device_type_phone_icon
        }
    }

    fun resolveTopologyDeviceIcon(deviceType: String?, accessType: String?, os: String?): Int {
        // Unlike the router mapping, types "0" and "1" take separate branches, and unmatched type
        // or OS codes fall to the unknown icon rather than phone.
        return when (deviceType) {
            "0" -> {
                when (os) {
                    "0" -> {
                        if (accessType == "1" || accessType == "5") {
                            R.drawable.router_topology_device_type_pc
                        } else {
                            R.drawable.router_topology_device_type_unknown
                        }
                    }

                    "1" -> R.drawable.router_topology_device_type_phone
                    "2" -> R.drawable.router_topology_device_type_phone
                    "3" -> {
                        if (accessType == "1" || accessType == "5") {
                            R.drawable.router_topology_device_type_pc
                        } else {
                            R.drawable.router_topology_device_type_phone
                        }
                    }

                    else -> R.drawable.router_topology_device_type_unknown
                }
            }

            "1" -> {
                // Type "1" picks a platform phone icon by OS: "1" gives iphone, "2" gives android,
                // and anything else gives the generic phone.
                when (os) {
                    "1" -> R.drawable.router_topology_device_type_iphone
                    "2" -> R.drawable.router_topology_device_type_android
                    else -> R.drawable.router_topology_device_type_phone
                }
            }

            "2" -> R.drawable.router_topology_device_type_ipad
            "3" -> R.drawable.router_topology_device_type_pc
            else -> R.drawable.router_topology_device_type_unknown
        }
    }
}
