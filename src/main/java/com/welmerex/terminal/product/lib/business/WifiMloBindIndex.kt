/*
 * Wraps one index as a nullable string that defaults to null.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity

data class WifiMloBindIndex(
    var index: String? = null
) : IKeepEntity
