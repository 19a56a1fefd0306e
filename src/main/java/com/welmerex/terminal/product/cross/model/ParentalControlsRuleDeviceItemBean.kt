/*
 * Marks a device entry with the ITEM view type, so it can share a list with section headers
 * through the common base class.
 */
package com.welmerex.terminal.product.cross.model

import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse

/**
 * Both properties are var, and as data class properties they feed equals and hashCode, so toggling
 * isChecked changes the object's hash.
 */
data class ParentalControlsRuleDeviceItemBean(var isChecked: Boolean = false, var apiDevice: ParentalControlsDeviceResponse.Device):
BaseParentalControlsProvider(ParentalControlsItemViewType.ITEM)
