/*
 * A top-level lambda that creates a new BaseProductPropertyViewModel on each call.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel

val FACTORY: () -> BaseProductPropertyViewModel = {
    BaseProductPropertyViewModel()
}
