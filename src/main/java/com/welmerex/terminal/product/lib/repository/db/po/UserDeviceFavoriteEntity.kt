/*
 * Maps one UserDeviceFavorite row per user and device MAC, with the other attributes packed into a
 * single JSON column through UserDeviceFavoriteConverter.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

@Entity(
    tableName = "UserDeviceFavorite",
    primaryKeys = ["Username", "DeviceMac"]
)
class UserDeviceFavoriteEntity {

    class ExtraAttrs {
        var deviceName: String = ""
        var areaCode: String = ""
        var deviceModel: String = ""
        /**
         * Stays -1 when it is never set or when the stored JSON lacks it.
         */
        var favoriteTime: Long = -1L
    }

    @ColumnInfo(name = "Username")
    var username: String = ""

    @ColumnInfo(name = "DeviceMac")
    var deviceMac: String = ""

    @ColumnInfo(name = "ExtraAttrs")
    @TypeConverters(UserDeviceFavoriteConverter::class)
    var extraAttrs: ExtraAttrs = ExtraAttrs()
}
