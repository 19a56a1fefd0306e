/*
 * Lets Room keep a ChildDevice list in one JSON text column, written by childDevicesToJson and
 * read back by fromJson.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import com.google.gson.Gson
import androidx.room.TypeConverter


internal class ChildDeviceConverter {

    @TypeConverter
    fun fromJson(json: String): List<UserDevice.ChildDevice> {
        return try {
            // Malformed JSON throws here, so the row reads as an empty list.
            Gson().fromJson(json, Array<UserDevice.ChildDevice>::class.java).toMutableList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    @TypeConverter
    fun childDevicesToJson(list: List<UserDevice.ChildDevice>): String {
        return try {
            Gson().toJson(list)
        } catch (e: Exception) {
            ""
        }
    }
}
