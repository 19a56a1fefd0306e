/*
 * Copies user data in two steps: a network query response goes into a stored UserInfo record, and
 * that record becomes the IUserInfo model returned through the provider interface. Both steps read
 * the account name or token from the UserViewModel singleton, not from their input, and both
 * rebuild the family list one entry at a time.
 */
@file:JvmName("UserViewModelKt")

package com.welmerex.terminal.user.viewmodel

import com.welmerex.terminal.base.provider.IUserInfo
import com.welmerex.terminal.user.repository.db.po.FamilyInfo
import com.welmerex.terminal.user.repository.db.po.UserInfo
import com.welmerex.terminal.user.repository.net.QueryUserInfoResponse

/**
 * Overwrites the passed record in place and returns that same instance. Null string fields in the
 * response become empty strings, and a null sex becomes true.
 */
fun QueryUserInfoResponse.toUserInfo(user: UserInfo): UserInfo {
    user.also {
        it.username = this@toUserInfo.username ?: ""
        it.accountName = UserViewModel.get().loginName
        it.nickname = this@toUserInfo.nickname ?: ""
        it.phone = this@toUserInfo.phone ?: ""
        it.email = this@toUserInfo.email ?: ""
        it.sex = this@toUserInfo.sex ?: true
        it.profilePicture = this@toUserInfo.profilePicture ?: ""
        it.familyId = this@toUserInfo.familyId
        it.familyName = this@toUserInfo.familyName ?: ""

        // Clearing first makes the family list match the response exactly, so entries from an
        // earlier refresh do not pile up. A null response list leaves it empty.
        it.familyInfoList.clear()

        // map is used only for its side effect, and its result is discarded.
        this@toUserInfo.familyInfoList?.map { item ->
            val info = FamilyInfo()
            info.familyId = item.familyId
            info.familyName = item.familyName
            info.defaultRoomId = item.defaultRoomId
            info.defaultRoomName = item.defaultRoomName
            it.familyInfoList.add(info)
        }
    }

    return user
}

fun UserInfo.toUserInfo(): IUserInfo {
    val info = com.welmerex.terminal.user.model.UserInfo()
    info.username = this.username
    // The token is not kept on the record, so it is read from the view model each time this
    // conversion runs.
    info.token = UserViewModel.get().token
    info.accountName = this.accountName
    info.nickname = this.nickname
    info.phone = this.phone ?: ""
    info.sex = this.sex
    info.profilePicture = this.profilePicture
    info.familyId = this.familyId
    info.familyName = this.familyName

    this.familyInfoList.forEach {
        val item = com.welmerex.terminal.base.provider.FamilyInfo()
        item.familyId = it.familyId
        item.familyName = it.familyName
        item.defaultRoomId = it.defaultRoomId
        item.defaultRoomName = it.defaultRoomName
        info.familyInfoList.add(item)
    }

    return info
}
