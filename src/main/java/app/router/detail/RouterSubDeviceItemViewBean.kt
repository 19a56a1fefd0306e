/*
 * Wraps one device bean as a multi-type list entry with item type 1, distinct from section
 * entries, which use 0.
 */
package app.router.detail

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.overseas.viewmodel.DetailDeviceViewBean

data class RouterSubDeviceItem(val deviceBean: DetailDeviceViewBean) : MultiItemEntity {
    override val itemType: Int
        get() = 1
}
