/*
 * Mutable holder for the three optional responses a product search gathers; any of them may stay
 * null until it is filled in.
 */
package com.welmerex.terminal.product.config

import com.welmerex.terminal.product.lib.business.FiLinkResponse
import com.welmerex.terminal.product.lib.business.HgBaseResponse
import com.welmerex.terminal.product.lib.business.SecurityConfigResponse

data class ConfigSearchProductModel(
    var fiLink: FiLinkResponse? = null,
    var hgBase: HgBaseResponse? = null,
    var secureConfig: SecurityConfigResponse? = null
)
