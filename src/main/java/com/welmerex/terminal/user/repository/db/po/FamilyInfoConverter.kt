package com.welmerex.terminal.user.repository.db.po

import androidx.room.TypeConverter

import com.bumptech.glide.d_2

class FamilyInfoConverter{
    @TypeConverter
    fun childDevicesToJson(list : List<FamilyInfo>): String {
        return try {
            // Any failure while serializing is swallowed, and an empty string is stored instead.
            d_2.z(list)!!
        } catch (e: java.lang.Exception){
            ""
        }
    }

    @TypeConverter
    fun fromJson(json: String): List<FamilyInfo>? {
        // Stored text that cannot be parsed reads back as an empty list, not an exception.
        return try {
            d_2.q(json, Array<FamilyInfo>::class.java)
        } catch (e: java.lang.Exception){
            listOf()
        }
    }
}
