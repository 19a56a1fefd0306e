/*
 * Holds a user-info query response whose JSON keys map onto these properties through Gson's
 * SerializedName, with each family entry kept as a nested FamilyInfo. It extends the shared
 * BaseWelmeRexResponse.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * The JSON keys "picture" and "familyInfos" fill profilePicture and familyInfoList. Every property
 * is nullable except familyId, which defaults to 0.
 */
data class QueryUserInfoResponse(
    var username: String?,
    var phone: String?,
    var email: String?,
    var nickname: String?,
    var fullName: String?,
    var sex: Boolean?,
    @field:SerializedName("picture")
    var profilePicture: String?,
    var familyId: Int = 0,
    var familyName: String?,
    @field:SerializedName("familyInfos")
    var familyInfoList: List<FamilyInfo>?,
    var lastLoginTime: String?
) : BaseWelmeRexResponse() {
    /**
     * One family entry in familyInfoList; defaultRoomName carries the SerializedName name "position".
     */
    data class FamilyInfo(
        var familyId: Int?,
        var familyName: String?,
        var defaultRoomId: Int?,
        @field:SerializedName("position")
        var defaultRoomName: String?,
    ) : IKeepEntity
}
