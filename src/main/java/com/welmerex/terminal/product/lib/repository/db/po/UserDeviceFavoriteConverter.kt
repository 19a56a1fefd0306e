package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.TypeConverter

import com.bumptech.glide.d_2

/**
 * Room converter for UserDeviceFavoriteEntity.extraAttrs.
 */
internal class UserDeviceFavoriteConverter {

    @TypeConverter
    fun toJson(extra: UserDeviceFavoriteEntity.ExtraAttrs): String {
        return try {
            d_2.z(extra)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun fromJson(json: String): UserDeviceFavoriteEntity.ExtraAttrs {
        return try {
            d_2.g(json, UserDeviceFavoriteEntity.ExtraAttrs::class.java)
        } catch (e: Exception) {
            // A failed read gives default ExtraAttrs, with empty strings and favoriteTime -1.
            UserDeviceFavoriteEntity.ExtraAttrs()
        }
    }
}
