/*
 * Lets Room store a FamilyInfo list in one text column as a Gson JSON array, with failures on
 * either side falling back to empty values.
 */
package com.welmerex.terminal.user.repository.db.po

import com.google.gson.Gson
import androidx.room.TypeConverter


class FamilyInfoConverter{
    @TypeConverter
    fun childDevicesToJson(list : List<FamilyInfo>): String {
        return try {
            Gson().toJson(list)!!
        } catch (e: java.lang.Exception){
            ""
        }
    }

    @TypeConverter
    fun fromJson(json: String): List<FamilyInfo>? {
        return try {
            // Gson returns null for an empty string, including the "" written when serialization
            // fails, so toMutableList throws and the catch yields an empty list.
            Gson().fromJson(json, Array<FamilyInfo>::class.java).toMutableList()
        } catch (e: java.lang.Exception){
            listOf()
        }
    }
}
