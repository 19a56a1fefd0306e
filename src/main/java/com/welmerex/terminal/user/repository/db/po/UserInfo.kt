/*
 * Room entity for the UserInfo table, keyed by username, holding profile fields and the user's
 * family data. Column names come from the companion constants so other code can reuse them. The
 * family list is kept in one JSON text column through FamilyInfoConverter.
 */
package com.welmerex.terminal.user.repository.db.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "UserInfo")
class UserInfo {

    @ColumnInfo(name = USERNAME)
    @PrimaryKey
    var username: String = ""

    @ColumnInfo(name = ACCOUNT_NAME)
    var accountName: String = ""

    @ColumnInfo(name = NICKNAME)
    var nickname: String = ""

    @ColumnInfo(name = SEX)
    var sex: Boolean = true

    @ColumnInfo(name = PHONE)
    var phone: String? = null

    @ColumnInfo(name = EMAIL)
    var email: String? = null

    @ColumnInfo(name = PROFILE_PICTURE)
    var profilePicture: String = ""

    /**
     * Nullable, unlike familyName, so a user with no family id is stored as NULL rather than as a
     * number.
     */
    @ColumnInfo(name = FAMILY_ID)
    var familyId: Int? = null

    @ColumnInfo(name = FAMILY_NAME)
    var familyName: String = ""

    /**
     * A stored value the converter cannot parse is read back as an empty list instead of raising
     * an error.
     */
    @ColumnInfo(name = FAMILY_INFO_LIST)
    @TypeConverters(FamilyInfoConverter::class)
    var familyInfoList: MutableList<FamilyInfo> = mutableListOf()

    companion object{
        const val USERNAME = "Username"
        const val ACCOUNT_NAME = "AccountName"
        const val NICKNAME = "Nickname"
        const val SEX = "Sex"
        const val PHONE = "Phone"
        const val EMAIL = "Email"
        const val PROFILE_PICTURE = "ProfilePicture"
        const val FAMILY_ID = "FamilyId"
        const val FAMILY_NAME = "FamilyName"
        const val FAMILY_INFO_LIST = "FamilyInfoList"
    }
}
