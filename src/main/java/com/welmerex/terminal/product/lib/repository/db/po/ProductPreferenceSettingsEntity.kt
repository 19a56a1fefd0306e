package com.welmerex.terminal.product.lib.repository.db.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

/**
 * Preference settings of a main product, per user.
 */
@Entity(tableName = "ProductPreferenceSettings",
    primaryKeys = ["Username", "ProductMainMac"])
/**
 * One row per Username and ProductMainMac pair; all settings share one converted column.
 */
class ProductPreferenceSettingsEntity {

    companion object {
        const val PREFERENCE_SETTINGS = "PreferenceSettings"
    }


    /**
     * These defaults are also what a failed column read yields.
     */
    data class Settings(
        /** firmware upgrade, ignore version, version id */
        var upgradeFirmwareVersionIgnore: String = "",
        /** firmware upgrade, popup tip window */
        var upgradeFirmwarePopupWindowEnable: Boolean = true,
    )

    @ColumnInfo(name = "Username")
    var username: String = ""

    @ColumnInfo(name = "ProductMainMac")
    var mainProductMac: String = ""

    @ColumnInfo(name = PREFERENCE_SETTINGS)
    @TypeConverters(ProductPreferenceSettingsConverter::class)
    var settings: Settings = Settings()
}
