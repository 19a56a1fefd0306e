/*
 * Lets Room keep a ProductTopologyEntity.MainRouter in one JSON text column, written by toJson and
 * read back by fromJson.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import com.google.gson.Gson
import androidx.room.TypeConverter


internal class ProductMainRouterInfoConverter {

    @TypeConverter
    fun fromJson(json: String): ProductTopologyEntity.MainRouter? {
        return try {
            Gson().fromJson(json, ProductTopologyEntity.MainRouter::class.java)
        } catch (e: Exception) {
            // Unlike the list converters, a parse failure yields null, so readers must allow for
            // no main router.
            null
        }
    }

    @TypeConverter
    fun toJson(po: ProductTopologyEntity.MainRouter): String {
        return try {
            Gson().toJson(po)
        } catch (e: Exception) {
            ""
        }
    }
}
