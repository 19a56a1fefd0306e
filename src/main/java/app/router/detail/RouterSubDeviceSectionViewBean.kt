/*
 * Section entry for the multi-type list, always reporting item type 0.
 */
package app.router.detail

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RouterSubDeviceSection(var name: String = "") : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
