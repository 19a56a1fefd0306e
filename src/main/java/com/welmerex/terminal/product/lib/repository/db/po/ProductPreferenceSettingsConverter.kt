/*
 * Lets Room keep the Settings object in one JSON text column, written by toJson and read back by
 * fromJson.
 */
package com.welmerex.terminal.product.lib.repository.db.po

import com.google.gson.Gson
import androidx.room.TypeConverter


internal class ProductPreferenceSettingsConverter {

    @TypeConverter
    fun fromJson(json: String): ProductPreferenceSettingsEntity.Settings {
        return try {
            Gson().fromJson(json, ProductPreferenceSettingsEntity.Settings::class.java)
        } catch (e: Exception) {
            // Unparseable JSON falls back to default settings, with an empty ignored version and
            // the popup enabled.
            ProductPreferenceSettingsEntity.Settings()
        }
    }

    @TypeConverter
    fun toJson(entity: ProductPreferenceSettingsEntity.Settings): String {
        return try {
            Gson().toJson(entity)
        } catch (e: Exception) {
            ""
        }
    }
}
