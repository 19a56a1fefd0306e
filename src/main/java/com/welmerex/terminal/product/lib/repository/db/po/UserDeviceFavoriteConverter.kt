/*
 * Lets Room keep UserDeviceFavoriteEntity.ExtraAttrs in one JSON text column, written by toJson
 * and read back by fromJson.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import com.google.gson.Gson
import androidx.room.TypeConverter


internal class UserDeviceFavoriteConverter {

    @TypeConverter
    fun toJson(extra: UserDeviceFavoriteEntity.ExtraAttrs): String {
        return try {
            Gson().toJson(extra)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun fromJson(json: String): UserDeviceFavoriteEntity.ExtraAttrs {
        return try {
            Gson().fromJson(json, UserDeviceFavoriteEntity.ExtraAttrs::class.java)
        } catch (e: Exception) {
            // Unparseable JSON yields a fresh ExtraAttrs with empty strings and favoriteTime -1.
            UserDeviceFavoriteEntity.ExtraAttrs()
        }
    }
}
