package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.TypeConverter

import com.bumptech.glide.d_2

/**
 * Room converter for a single ProductTopologyEntity.MainRouter.
 */
internal class ProductMainRouterInfoConverter {

    @TypeConverter
    fun fromJson(json: String): ProductTopologyEntity.MainRouter? {
        return try {
            d_2.g(json, ProductTopologyEntity.MainRouter::class.java)
        } catch (e: Exception) {
            // Unlike the list converters, a failed read returns null, so the mapped value is
            // nullable.
            null
        }
    }

    @TypeConverter
    fun toJson(po: ProductTopologyEntity.MainRouter): String {
        return try {
            d_2.z(po)
        } catch (e: Exception) {
            ""
        }
    }
}
