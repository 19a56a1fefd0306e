package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.TypeConverter

import com.bumptech.glide.d_2

internal class ProductRouterDeviceInfoConverter {

    @TypeConverter
    fun fromJson(json: String): List<ProductTopologyEntity.Device> {
        return try {
            d_2.q(json, Array<ProductTopologyEntity.Device>::class.java)
        } catch (e: Exception) {
            emptyList()
        }
    }

    @TypeConverter
    fun toJson(list: List<ProductTopologyEntity.Device>): String {
        return try {
            d_2.z(list)
        } catch (e: Exception) {
            ""
        }
    }
}
