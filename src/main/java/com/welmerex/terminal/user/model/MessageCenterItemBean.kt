package com.welmerex.terminal.user.model

import com.welmerex.terminal.user.repository.db.po.UserMessage

/**
 * 消息中心消息树的item Bean
 *
 * @property isEditMode 是否是编辑模式
 * @property isChecked 是否被选中
 * @property msgType 消息类型 [MessageCenterType]
 * @property msgModel 消息模型  [BaseMessageCenterModel]
 */
data class MessageCenterItemBean(
    var isEditMode: Boolean = false,
    var isChecked: Boolean = false,
    var msgType: MessageCenterType,
    var msgModel: BaseMessageCenterModel,
    var entity: UserMessage
) {
    /**
     * isEditMode and isChecked are constructor properties, so toggling them also changes equals
     * and hashCode.
     */
    override fun toString(): String {
        return "MessageCenterItemBean(isEditMode=$isEditMode, isChecked=$isChecked, msgType=$msgType, msgModel=$msgModel, entity=$entity)"
    }
}
