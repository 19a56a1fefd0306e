/*
 * Multi-type list adapter for device selection, with two item providers registered in init. Each
 * row's view type comes from its itemViewType. The helpers read the checked state of device-item
 * rows.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welmerex.terminal.product.chinese.sr4201sa.model.BaseParentalControlsProvider
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse

class ParentalControlsRuleDeviceAdapter(
    data: ArrayList<BaseParentalControlsProvider>,
) : BaseProviderMultiAdapter<BaseParentalControlsProvider>(data) {

    init {
        addItemProvider(ParentalControlsRuleDeviceItemProvider() as BaseItemProvider<BaseParentalControlsProvider>)
        addItemProvider(ItemProvider(0) as BaseItemProvider<BaseParentalControlsProvider>)
    }

    override fun getItemType(
        data: List<BaseParentalControlsProvider>,
        position: Int,
    ): Int {
        // The ordinal must equal the itemType of one of the two registered providers, or the row
        // has no provider to bind it.
        return data[position].itemViewType.ordinal
    }

    fun getCheckedCount(): Int {
        // Rows that are not ParentalControlsRuleDeviceItemBean are never counted.
        return data.count { it is ParentalControlsRuleDeviceItemBean && it.isChecked }
    }

    /**
     * Returns the apiDevice of each checked device row in list order; an empty list when nothing
     * is checked.
     */
    fun getCheckedDevices(): List<ParentalControlsDeviceResponse.Device> {
        val checkedDevices = mutableListOf<ParentalControlsDeviceResponse.Device>()
        for (item in data) {
            if (item is ParentalControlsRuleDeviceItemBean) {
                if (item.isChecked) {
                    checkedDevices.add(item.apiDevice)
                }
            }
        }
        return checkedDevices
    }

}
