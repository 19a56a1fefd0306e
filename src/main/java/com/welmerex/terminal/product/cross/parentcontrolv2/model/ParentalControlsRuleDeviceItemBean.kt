/*
 * Checkable device row using the ITEM view type; isChecked and isChooseAllMode are vars, so the
 * row's state can change in place.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponseV2

data class ParentalControlsRuleDeviceItemBean(
    var isChecked: Boolean = false,
    var apiDevice: ParentalControlsDeviceResponseV2.Device,
    var isChooseAllMode: Boolean = false
) : BaseParentalControlsProvider(ParentalControlsItemViewType.ITEM)
