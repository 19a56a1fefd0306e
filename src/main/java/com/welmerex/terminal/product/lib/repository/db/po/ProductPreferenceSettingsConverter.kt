package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.TypeConverter

import com.bumptech.glide.d_2

/**
 * Room converter for the PreferenceSettings column of ProductPreferenceSettingsEntity.
 */
internal class ProductPreferenceSettingsConverter {

    @TypeConverter
    fun fromJson(json: String): ProductPreferenceSettingsEntity.Settings {
        return try {
            d_2.g(json, ProductPreferenceSettingsEntity.Settings::class.java)
        } catch (e: Exception) {
            // A failed read falls back to default Settings: no ignored version and the popup
            // enabled.
            ProductPreferenceSettingsEntity.Settings()
        }
    }

    @TypeConverter
    fun toJson(entity: ProductPreferenceSettingsEntity.Settings): String {
        return try {
            d_2.z(entity)
        } catch (e: Exception) {
            ""
        }
    }
}
