/*
 * Adds no members, so all behaviour comes unchanged from BaseProductDetailViewModel.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductDetailViewModel;

public final class ProductDetailViewModel
extends BaseProductDetailViewModel {
   
}
