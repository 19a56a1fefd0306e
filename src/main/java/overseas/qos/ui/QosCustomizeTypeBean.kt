/*
 * A classification row entry for the multi-type list that wraps one QosClassificationInfoType. Its
 * itemType of 1 separates it from section headers, which report 0.
 */
package overseas.qos.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.QosClassificationInfoType

/**
 * 分类类型条目
 */
data class QosCustomizeTypeBean(var info: QosClassificationInfoType = QosClassificationInfoType()) : MultiItemEntity {

    override val itemType: Int
        get() = 1

    override fun toString() =
        "QosCustomizeClassificationTypeViewBean(qosClassificationInfoType=${this.info})"
}
