/*
 * Callback that clears the fragment's confirmDialog reference, then asks its repository view model
 * to ignore the given firmware version, passing the fragment's disposables and the shared
 * productVersionIgnoredSet.
 */
package com.welmerex.terminal.product.lib.art.view

import com.welmerex.terminal.product.lib.art.viewmodel.ProductRepositoryViewModel

class ClearIgnoredVersionLambda(
    private val fragment: DefaultCommonProductHomeFragment,
    private val version: String,
) : () -> Unit {

    override fun invoke() {
        fragment.confirmDialog = null
        fragment.repositoryViewModel.ignoreProductNewFirmwareVersion(
            fragment.disposables,
            version,
            ProductRepositoryViewModel.productVersionIgnoredSet,
        )
    }
}
