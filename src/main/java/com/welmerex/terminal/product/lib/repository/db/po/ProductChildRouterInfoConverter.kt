package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.TypeConverter

import com.bumptech.glide.d_2

/**
 * Room converter for lists of ProductTopologyEntity.ChildRouter.
 */
internal class ProductChildRouterInfoConverter {

    @TypeConverter
    fun fromJson(json: String): List<ProductTopologyEntity.ChildRouter> {
        return try {
            d_2.q(json, Array<ProductTopologyEntity.ChildRouter>::class.java)
        } catch (e: Exception) {
            // A failed read gives an empty list instead of throwing out of the query.
            emptyList()
        }
    }

    @TypeConverter
    fun toJson(list: List<ProductTopologyEntity.ChildRouter>): String {
        return try {
            d_2.z(list)
        } catch (e: Exception) {
            ""
        }
    }
}
