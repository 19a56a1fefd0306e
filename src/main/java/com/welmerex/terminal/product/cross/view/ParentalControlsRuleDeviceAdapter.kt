/*
 * Multi-type list adapter that takes each row's view type from the ordinal of the item's
 * itemViewType, so registered providers must use those same ordinals.
 */
package com.welmerex.terminal.product.cross.view

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmerex.terminal.product.cross.model.BaseParentalControlsProvider

class ParentalControlsRuleDeviceAdapter(data: MutableList<BaseParentalControlsProvider>?) :
    BaseProviderMultiAdapter<BaseParentalControlsProvider>(data) {

    override fun getItemType(data: List<BaseParentalControlsProvider>, position: Int): Int {
        return data[position].itemViewType.ordinal
    }
}
