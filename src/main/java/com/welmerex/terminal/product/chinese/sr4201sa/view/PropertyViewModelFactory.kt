/*
 * Creates a new BaseProductPropertyViewModel each time it is invoked.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel

object PropertyViewModelFactory: Function0<Any> {
    override fun invoke(): Any {
        return BaseProductPropertyViewModel()
    }
}
