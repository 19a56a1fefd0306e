/*
 * A section header entry for the classification list that holds only a name. Its itemType of 0
 * separates it from type rows, which report 1.
 */
package overseas.qos.ui

import com.chad.library.adapter.base.entity.MultiItemEntity

data class QosCustomizeTypeSectionBean(var name: String = "") : MultiItemEntity {

    override val itemType: Int
        get() = 0

    override fun toString() =
        "QosCustomizeClassificationTypeSectionViewBean(name=${this.name})"
}
