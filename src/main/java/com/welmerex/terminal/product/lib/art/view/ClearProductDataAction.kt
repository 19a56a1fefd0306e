/*
 * Clears the stored product data, then unbinds the product, through the home fragment's view
 * model.
 */
package com.welmerex.terminal.product.lib.art.view

class ClearProductDataAction(private val fragment: DefaultCommonProductHomeFragment) :
    () -> Unit {

    override fun invoke() {
        this.fragment.repositoryViewModel.clearProductData()
        this.fragment.repositoryViewModel.unbindingProduct()
    }
}
