/*
 * Bus event that carries a ProductHomeBean to subscribers and nothing else.
 */
package com.welmerex.terminal.product.lib.event

import com.eltetor.app.core.util.IRxBusEvent
import com.welmerex.terminal.base.provider.ProductHomeBean

class ProductBindingFinishEvent(val bean: ProductHomeBean) : IRxBusEvent
