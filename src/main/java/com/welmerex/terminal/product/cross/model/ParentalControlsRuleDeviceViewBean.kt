/*
 * Holds a device response for a view; it is null by default and can be replaced later.
 */
package com.welmerex.terminal.product.cross.model

import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse

data class ParentalControlsRuleDeviceViewBean(var device: ParentalControlsDeviceResponse? = null)
