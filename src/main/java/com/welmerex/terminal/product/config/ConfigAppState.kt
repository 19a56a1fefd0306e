package com.welmerex.terminal.product.config

import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.business.FiLinkResponse
import com.welmerex.terminal.product.lib.business.HgBaseResponse
import com.welmerex.terminal.product.lib.business.SecurityConfigResponse

/**
 * The router being searched, configured and bound, shared by the search page and every setup step.
 */
object ConfigAppState {
    var productCategory: ProductCategory = ProductCategory(ProductType.UNKNOWN, "")
    var hgBaseResponse: HgBaseResponse = HgBaseResponse()
    var fiLinkResponse: FiLinkResponse? = null
    var securityConfigResponse: SecurityConfigResponse? = null
    var bindingType: ConfigProductBindingType = ConfigProductBindingType.Unknown
}
