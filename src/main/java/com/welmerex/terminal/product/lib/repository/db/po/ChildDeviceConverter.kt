package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.TypeConverter

import com.bumptech.glide.d_2

/**
 * Room converter for the UserDevice child-device column.
 */
internal class ChildDeviceConverter {

    @TypeConverter
    fun fromJson(json: String): List<UserDevice.ChildDevice> {
        return try {
            d_2.q(json, Array<UserDevice.ChildDevice>::class.java)
        } catch (e: Exception) {
            // Any exception on read yields an empty list, so callers never get null here.
            emptyList()
        }
    }

    @TypeConverter
    fun childDevicesToJson(list: List<UserDevice.ChildDevice>): String {
        return try {
            d_2.z(list)
        } catch (e: Exception) {
            ""
        }
    }
}
