/*
 * Bus event carrying one non-null IProductHomeBean, named device, to subscribers.
 */
package com.welmerex.terminal.product.lib.event

import com.eltetor.app.core.util.IRxBusEvent
import com.welmerex.terminal.base.provider.IProductHomeBean

class ProductHomeProductSelectedEvent(val device: IProductHomeBean) : IRxBusEvent
