/*
 * Wraps a RouterGameWifiInfo as an IRxBusEvent so it can travel as a bus event.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.eltetor.app.core.util.IRxBusEvent
import com.welmerex.terminal.product.lib.business.RouterGameWifiInfo

class ProductGameWifiSettingsEvent(val bean: RouterGameWifiInfo) : IRxBusEvent
