package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 *修改用户信息 请求数据
 */
data class EditUserInfoRequest(
    var username:String? = null,
    var areaCode:String,
    @SerializedName("loginName")
    var accountName:String?=null,
    var phone:String?=null,
    var email:String?=null,
    var nickname:String?=null,
    var sex:Boolean?=null,
    @SerializedName("picture")
    var profilePicture:String? = null,
    var lastLoginTime:String? = null,
    var areaId:String? = null,
    var fullName:String? = null,
    var userType:String?=null,
    var remark:String?=null,
    var operators:String?=null,
):BaseWelmeRexRequest()
