/*
 * Groups a name, a product type, a page title and a list of help manual URL entries.
 */
package com.welmerex.terminal.user.model

import com.welmerex.terminal.base.business.ProductType

data class OverseasProductHelpManualBean(
    val name: String,
    val productType: ProductType,
    val pageTitle:String,
    val urls: List<ProductHelpManualUrlBean>
)
