/*
 * Mutable device record with identity, version, network, placement and branding fields, plus a
 * list of child devices. Each property has a getter and a setter.
 */
package com.welmerex.terminal.base.provider;

import java.util.List;

public interface IHomeDeviceInfo {
    String getDeviceName();

    void setDeviceName(String deviceName);

    String getDeviceMac();

    void setDeviceMac(String deviceMac);

    String getDeviceModel();

    void setDeviceModel(String deviceModel);

    String getHardwareVersion();

    void setHardwareVersion(String hardwareVersion);

    String getFirmVersion();

    void setFirmVersion(String firmVersion);

    boolean isOnline();

    void setOnline(boolean online);

    String getWanIp();

    void setWanIp(String wanIp);

    String getWanLinkMode();

    void setWanLinkMode(String wanLinkMode);

    /**
     * A long holds the binding time; an int could overflow.
     */
    long getBindingTime();

    void setBindingTime(long bindingTime);

    /**
     * familyId and roomId are primitive ints, so they can't be null, unlike the boxed family id in
     * IUserInfo.
     */
    int getFamilyId();

    void setFamilyId(int familyId);

    int getRoomId();

    void setRoomId(int roomId);

    String getRoomName();

    void setRoomName(String roomName);

    String getBrandName();

    void setBrandName(String brandName);

    String getAreaCode();

    void setAreaCode(String areaCode);

    /**
     * Each child carries its own room fields, separate from this device's.
     */
    List<IHomeChildDeviceInfo> getChildDevices();

    void setChildDevices(List<IHomeChildDeviceInfo> childDevices);
}
