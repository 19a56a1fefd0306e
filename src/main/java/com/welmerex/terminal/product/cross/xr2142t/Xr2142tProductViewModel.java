/*
 * Product view model with no members; behaviour comes from BaseProductViewModel.
 */
package com.welmerex.terminal.product.cross.xr2142t;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel;

public final class Xr2142tProductViewModel extends BaseProductViewModel {
}
