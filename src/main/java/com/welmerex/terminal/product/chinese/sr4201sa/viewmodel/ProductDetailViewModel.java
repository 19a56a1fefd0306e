/*
 * Adds nothing to BaseProductDetailViewModel, and being final it cannot be extended.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductDetailViewModel;

public final class ProductDetailViewModel extends BaseProductDetailViewModel {
}
