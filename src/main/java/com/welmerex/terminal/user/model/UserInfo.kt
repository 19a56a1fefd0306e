package com.welmerex.terminal.user.model

import com.welmerex.terminal.base.provider.FamilyInfo
import com.welmerex.terminal.base.provider.IUserInfo

/**
 * Defaults give an empty user: blank strings, an empty family list and sex true.
 */
class UserInfo : IUserInfo {
    override var username: String = ""
    override var token: String = ""
    override var sex: Boolean = true
    /**
     * Nullable, but starts as an empty string, not null.
     */
    override var familyName: String? = ""
    override var familyInfoList: List<FamilyInfo> = arrayListOf()
    override var profilePicture: String? = null
    override var nickname: String? = null
    override var familyId: Int? = null
    override var phone: String? = null
    override var accountName: String? = null
    override var telAreaCode: Int? = null
}
