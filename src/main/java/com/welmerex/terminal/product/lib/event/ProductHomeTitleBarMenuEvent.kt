/*
 * Bus event with a single openMenu flag that defaults to false.
 */
package com.welmerex.terminal.product.lib.event

import com.eltetor.app.core.util.IRxBusEvent

class ProductHomeTitleBarMenuEvent(val openMenu:Boolean = false) : IRxBusEvent
