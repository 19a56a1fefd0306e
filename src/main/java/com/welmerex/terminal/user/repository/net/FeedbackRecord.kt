package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * 意见中心 反馈记录
 *
 * @param topicId 反馈记录唯一标识
 * @param username 用户名
 * @param topicType 分类
 * @param frequency 反馈频率
 * @param isFromUser 是否用户反馈记录
 * @param contact 联系方式
 * @param content 问题描述
 * @param urlList 截图url列表
 * @param createDate 创建时间
 * @param problemDevice 问题设备
 */
data class FeedbackRecord(
    val topicId:Long,
    val username:String,
    var topicType:String?,
    var frequency:String,
    @SerializedName("isUser")
    var isFromUser:Boolean = false,
    var contact:String?,
    var content:String?,
    var urlList: List<String>? = arrayListOf(),
    var createDate:Long,
    val problemDevice:String?,
):IKeepEntity
