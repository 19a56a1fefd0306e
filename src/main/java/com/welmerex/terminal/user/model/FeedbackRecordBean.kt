package com.welmerex.terminal.user.model

import com.welmerex.terminal.user.repository.net.FeedbackRecord

/**
 * 反馈记录页面的数据类
 */
data class FeedbackRecordBean(
    /**
     * 接口获取到的数据
     */
    val record: FeedbackRecord,
    /**
     * 当前数据是否为编辑状态
     */
    var isEditState: Boolean = false,
    /**
     * 当前数据是否被勾选
     */
    var isChecked: Boolean = false
)
