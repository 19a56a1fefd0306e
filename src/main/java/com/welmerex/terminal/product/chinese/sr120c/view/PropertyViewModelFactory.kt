/*
 * Supplies a new BaseProductPropertyViewModel on each invocation, as a no-argument function
 * object.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel

object PropertyViewModelFactory : () -> BaseProductPropertyViewModel {
    override fun invoke(): BaseProductPropertyViewModel {
        return BaseProductPropertyViewModel()
    }
}
