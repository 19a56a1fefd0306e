package com.welmerex.terminal.product.chinese.sr1041h.viewmodel;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductDetailViewModel;

/**
 * Adds nothing beyond BaseProductDetailViewModel.
 */
public final class ProductDetailViewModel extends BaseProductDetailViewModel {
}
