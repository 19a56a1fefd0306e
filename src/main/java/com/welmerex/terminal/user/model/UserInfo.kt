/*
 * Holds a user's profile and session fields in memory as private properties behind the IUserInfo
 * getters and setters. Each getter returns the stored value and each setter overwrites it, with no
 * checks and no saving anywhere.
 */
package com.welmerex.terminal.user.model

import com.welmerex.terminal.base.provider.FamilyInfo
import com.welmerex.terminal.base.provider.IUserInfo

class UserInfo : IUserInfo {
    private var username: String = ""
    override fun getUsername(): String = username
    override fun setUsername(username: String) { this.username = username }
    private var token: String = ""
    override fun getToken(): String = token
    override fun setToken(token: String) { this.token = token }
    /**
     * Sex starts as true until a setter changes it.
     */
    private var sex: Boolean = true
    override fun getSex(): Boolean = sex
    override fun setSex(sex: Boolean) { this.sex = sex }
    /**
     * Unlike the other nullable fields, familyName starts as an empty string rather than null.
     */
    private var familyName: String? = ""
    override fun getFamilyName(): String? = familyName
    override fun setFamilyName(familyName: String?) { this.familyName = familyName }
    private var familyInfoList: MutableList<FamilyInfo> = arrayListOf()
    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's list directly.
     */
    override fun getFamilyInfoList(): MutableList<FamilyInfo> = familyInfoList
    /**
     * toMutableList builds a new list, so later edits to the caller's list do not reach the stored
     * one, and edits here do not reach the caller's list.
     */
    override fun setFamilyInfoList(familyInfoList: List<FamilyInfo>) { this.familyInfoList = familyInfoList.toMutableList() }
    private var profilePicture: String? = null
    override fun getProfilePicture(): String? = profilePicture
    override fun setProfilePicture(profilePicture: String?) { this.profilePicture = profilePicture }
    private var nickname: String? = null
    override fun getNickname(): String? = nickname
    override fun setNickname(nickname: String?) { this.nickname = nickname }
    private var familyId: Int? = null
    override fun getFamilyId(): Int? = familyId
    override fun setFamilyId(familyId: Int?) { this.familyId = familyId }
    private var phone: String? = null
    override fun getPhone(): String? = phone
    override fun setPhone(phone: String?) { this.phone = phone }
    private var accountName: String? = null
    override fun getAccountName(): String? = accountName
    override fun setAccountName(accountName: String?) { this.accountName = accountName }
    private var telAreaCode: Int? = null
    override fun getTelAreaCode(): Int? = telAreaCode
    override fun setTelAreaCode(telAreaCode: Int?) { this.telAreaCode = telAreaCode }
}
