/*
 * Holds an enable value, account and password as nullable strings, each defaulting to null.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity

data class PppoeRequest(
    var enable: String? = null,
    var account: String? = null,
    var password: String? = null
) : IKeepEntity
