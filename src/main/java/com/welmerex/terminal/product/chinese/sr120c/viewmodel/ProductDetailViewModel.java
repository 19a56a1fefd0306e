/*
 * Detail view model for this product, keeping the base class's behaviour unchanged.
 */
package com.welmerex.terminal.product.chinese.sr120c.viewmodel;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductDetailViewModel;

public final class ProductDetailViewModel extends BaseProductDetailViewModel {
    
    public ProductDetailViewModel() {
        super();
    }

}
