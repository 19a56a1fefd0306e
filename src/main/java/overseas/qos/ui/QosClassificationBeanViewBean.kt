/*
 * Multi-item list entry for one QoS classification; itemType 1 sets it apart from section headers,
 * which report 0.
 */
package overseas.qos.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.QosClassificationInfo

data class QosClassificationBeanViewBean(
    var qosClassificationInfo: QosClassificationInfo = QosClassificationInfo()
): MultiItemEntity {
    override val itemType: Int
        get() = 1
}
