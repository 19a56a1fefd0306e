/*
 * Mutable holder for a device response, which stays null until one is assigned.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.model

import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponseV2

data class ParentalControlsRuleDeviceViewBean(var device: ParentalControlsDeviceResponseV2? = null)
