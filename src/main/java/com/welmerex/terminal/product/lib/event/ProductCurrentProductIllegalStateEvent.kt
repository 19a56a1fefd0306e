/*
 * Bus event that carries one ProductIllegalStateEnum value to subscribers.
 */
package com.welmerex.terminal.product.lib.event

import com.eltetor.app.core.util.IRxBusEvent

class ProductCurrentProductIllegalStateEvent(val illegalState: ProductIllegalStateEnum) : IRxBusEvent
