package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.TypeConverter

import com.bumptech.glide.d_2

/**
 * Room converter for UserDeviceHistoryEntity.extraAttrs.
 */
internal class UserDeviceHistoryConverter {

    @TypeConverter
    fun toJson(extra: UserDeviceHistoryEntity.ExtraAttrs): String {
        return try {
            d_2.z(extra)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun fromJson(json: String): UserDeviceHistoryEntity.ExtraAttrs {
        return try {
            d_2.g(json, UserDeviceHistoryEntity.ExtraAttrs::class.java)
        } catch (e: Exception) {
            // A failed read yields default ExtraAttrs instead of throwing; a failed write stores
            // an empty string.
            UserDeviceHistoryEntity.ExtraAttrs()
        }
    }
}
