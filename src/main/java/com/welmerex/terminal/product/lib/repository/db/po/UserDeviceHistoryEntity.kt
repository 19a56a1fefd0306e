/*
 * Room table that records devices per user account, keyed by the Username and DeviceMac pair so
 * each pair has at most one row; the device name, area code, model and time are kept together in
 * ExtraAttrs, stored as one column through UserDeviceHistoryConverter.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

/**
 * Description: 用户设备历史记录
 */
@Entity(tableName = "UserDeviceHistory", primaryKeys = ["Username", "DeviceMac"])
class UserDeviceHistoryEntity {
    /**
     * 当前用户帐号
     */
    @ColumnInfo(name = "Username")
    var username: String = ""

    /**
     * 设备MAC地址
     */
    @ColumnInfo(name = "DeviceMac")
    var deviceMac: String = ""


    /**
     * 设备扩展属性
     */
    @ColumnInfo(name = "ExtraAttrs")
    @TypeConverters(value = [UserDeviceHistoryConverter::class])
    var extraAttrs: ExtraAttrs = ExtraAttrs()

    class ExtraAttrs {
        var deviceName: String = ""
        var areaCode: String = ""
        var deviceModel: String = ""
        // Starts at -1 until a time is assigned.
        var historyTime: Long = -1
    }
}
