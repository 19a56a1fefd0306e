/*
 * Lets Room keep a list of ProductTopologyEntity.Device in one JSON text column, written by toJson
 * and read back by fromJson.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import com.google.gson.Gson
import androidx.room.TypeConverter


internal class ProductRouterDeviceInfoConverter {

    @TypeConverter
    fun fromJson(json: String): List<ProductTopologyEntity.Device> {
        return try {
            // Malformed JSON throws here, so the column reads as an empty list.
            Gson().fromJson(json, Array<ProductTopologyEntity.Device>::class.java).toMutableList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    @TypeConverter
    fun toJson(list: List<ProductTopologyEntity.Device>): String {
        return try {
            Gson().toJson(list)
        } catch (e: Exception) {
            ""
        }
    }
}
