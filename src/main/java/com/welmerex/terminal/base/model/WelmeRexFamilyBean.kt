/*
 * Wraps a family and its checked state as a list item whose item type is always the family type.
 */
package com.welmerex.terminal.base.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.base.provider.FamilyInfo

data class WelmeRexFamilyBean(
    var familyInfo: FamilyInfo,
    var checked: Boolean
) : MultiItemEntity {
    override val itemType: Int
        get() = WelmeRexFamilyItemType.ITEM_TYPE_FAMILY.value
}
