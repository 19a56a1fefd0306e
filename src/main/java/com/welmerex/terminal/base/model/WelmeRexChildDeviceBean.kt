/*
 * Mutable holder for a child device's IDs and room.
 */
package com.welmerex.terminal.base.model

import com.welmerex.terminal.base.provider.IHomeChildDeviceInfo

class WelmeRexChildDeviceBean : IHomeChildDeviceInfo {
    override var deviceId: String = ""
    override var deviceMac: String = ""
    /**
     * Starts at Int.MAX_VALUE rather than 0 until a room is set.
     */
    override var roomId: Int = Int.MAX_VALUE
    override var roomName: String = ""
}
