package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

@Entity(
    tableName = "UserDevice",
    primaryKeys = ["Username", "FamilyId", "DeviceMac"]
)
/**
 * A user's bound device, keyed by Username, FamilyId and DeviceMac; one MAC can appear once per
 * family per user.
 */
class UserDevice {

    companion object {

        internal const val BRAND_NAME = "BrandName"
        internal const val DEVICE_NAME = "DeviceName"
        internal const val DEVICE_MODEL = "DeviceModel"
        internal const val FIRM_VERSION = "FirmVersion"
        internal const val HARDWARE_VERSION = "HardWareVersion"
        internal const val AREA_CODE = "AreaCode"
        /**
         * The trailing capital S is part of the stored column name; keep it as written.
         */
        internal const val CHILD_DEVICES = "ChildDeviceS"

        /** extend field, online, false default */
        internal const val IS_ONLINE = "Online"

        /** extend field, room id */
        internal const val ROOM_ID = "RoomId"

        /** extend field, room name */
        internal const val ROOM_NAME = "RoomName"

        /** extend field, WAN IP */
        internal const val WAN_IP = "WanIp"

        /** extend field, WAN LinkMode */
        internal const val WAN_LINK_MODE = "WanLinkMode"
    }

    /**
     * Held only inside the ChildDeviceS column through ChildDeviceConverter, not in a table of its
     * own.
     */
    class ChildDevice {
        /**
         * roomId and roomName stay null when absent, unlike deviceId and deviceMac, which default
         * to empty.
         */
        var roomId: Int? = null
        var roomName: String? = null
        var deviceId: String = ""
        var deviceMac: String = ""
    }

    @ColumnInfo(name = "Username")
    var username: String = ""

    /**
     * Part of the primary key; 0 when no family is set.
     */
    @ColumnInfo(name = "FamilyId")
    var familyId: Int = 0

    /** brand name */
    @ColumnInfo(name = BRAND_NAME)
    var brandName: String = ""

    /** device name */
    @ColumnInfo(name = DEVICE_NAME)
    var deviceName: String = ""

    /** device model */
    @ColumnInfo(name = DEVICE_MODEL)
    var deviceModel: String = ""

    /** device mac */
    @ColumnInfo(name = "DeviceMac")
    var deviceMac: String = ""

    /** bind time */
    @ColumnInfo(name = "BindingTime")
    var bindingTime: Long? = 0L

    /** area code */
    @ColumnInfo(name = AREA_CODE)
    var areaCode: String? = ""

    /** firm version */
    @ColumnInfo(name = FIRM_VERSION)
    var firmVersion: String? = ""

    /** hardware version */
    @ColumnInfo(name = HARDWARE_VERSION)
    var hardwareVersion: String? = ""

    /** child device */
    @ColumnInfo(name = CHILD_DEVICES)
    @TypeConverters(ChildDeviceConverter::class)
    var childDevices: List<ChildDevice> = mutableListOf()

    /** extend field, online, false default */
    @ColumnInfo(name = IS_ONLINE)
    var online: Boolean = false

    /** extend field, room id, null default */
    @ColumnInfo(name = ROOM_ID)
    var roomId: Int? = null

    /** extend field, room name, null default */
    @ColumnInfo(name = ROOM_NAME)
    var roomName: String? = null

    /** extend field, WAN IP, null default */
    @ColumnInfo(name = WAN_IP)
    var wanIp: String? = null

    /** extend field, WAN LinkMode, null default */
    @ColumnInfo(name = WAN_LINK_MODE)
    var wanLinkMode: String? = null
}
