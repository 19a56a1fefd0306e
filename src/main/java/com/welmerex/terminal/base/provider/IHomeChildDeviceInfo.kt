/*
 * Mutable record of a child device and the room it is placed in.
 */
package com.welmerex.terminal.base.provider

interface IHomeChildDeviceInfo {
    var deviceId: String

    var deviceMac: String

    var roomId: Int

    var roomName: String
}
