/*
 * Section header row for the classification list, with item type 0.
 */
package overseas.qos.ui

import com.chad.library.adapter.base.entity.MultiItemEntity

data class QosClassificationSectionViewBean(
    var name: String = ""
) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
