/*
 * Bus event pairing an optional IProductHomeBean, null by default, with a required
 * ProductFunctionPageShowState.
 */
package com.welmerex.terminal.product.lib.event

import com.eltetor.app.core.util.IRxBusEvent
import com.welmerex.terminal.base.provider.IProductHomeBean

class ProductFunctionPageEvent(
    val bean: IProductHomeBean? = null,
    val showState: ProductFunctionPageShowState
) : IRxBusEvent
