/*
 * Lets Room keep a list of ProductTopologyEntity.ChildRouter in one JSON text column, written by
 * toJson and read back by fromJson.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import com.google.gson.Gson
import androidx.room.TypeConverter


internal class ProductChildRouterInfoConverter {

    @TypeConverter
    fun fromJson(json: String): List<ProductTopologyEntity.ChildRouter> {
        return try {
            // The JSON is parsed as an array and then copied to a list, and malformed JSON gives
            // an empty list.
            Gson().fromJson(json, Array<ProductTopologyEntity.ChildRouter>::class.java).toMutableList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    @TypeConverter
    fun toJson(list: List<ProductTopologyEntity.ChildRouter>): String {
        return try {
            Gson().toJson(list)
        } catch (e: Exception) {
            ""
        }
    }
}
