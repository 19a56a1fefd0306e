/*
 * Lets Room keep UserDeviceHistoryEntity.ExtraAttrs in one JSON text column, written by toJson and
 * read back by fromJson.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import com.google.gson.Gson
import androidx.room.TypeConverter


internal class UserDeviceHistoryConverter {

    @TypeConverter
    fun toJson(extra: UserDeviceHistoryEntity.ExtraAttrs): String {
        return try {
            Gson().toJson(extra)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun fromJson(json: String): UserDeviceHistoryEntity.ExtraAttrs {
        return try {
            Gson().fromJson(json, UserDeviceHistoryEntity.ExtraAttrs::class.java)
        } catch (e: Exception) {
            // Unparseable JSON yields a fresh ExtraAttrs, so a bad stored value reads as its
            // defaults.
            UserDeviceHistoryEntity.ExtraAttrs()
        }
    }
}
