/*
 * A child device record: its id, MAC and the room it is placed in.
 */
package com.welmerex.terminal.base.provider;

public interface IHomeChildDeviceInfo {
    String getDeviceId();
    void setDeviceId(String deviceId);

    String getDeviceMac();
    void setDeviceMac(String deviceMac);

    int getRoomId();
    void setRoomId(int roomId);

    String getRoomName();
    void setRoomName(String roomName);
}
