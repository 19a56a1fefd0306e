package com.welmerex.terminal.product.chinese.lg6121f.model

import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity

/**
 * 会话对象，每个会话项由一个联系人决定
 */
data class SmsMessageSession(
    var isEditMode: Boolean = false,                  // 是否编辑状态
    var isChecked: Boolean = false,                   // 是否选中
    var account: String = "",                         // 唯一 id，标识当前会话(联系人电话)
    val body: MutableList<SmsMessageEntity> = mutableListOf(),   // 消息内容
    var newestMsg: SmsMessageEntity? = null,          // 最新那条消息
    var msgRead: Boolean = true,                      // 当前会话是否已阅读过
)
