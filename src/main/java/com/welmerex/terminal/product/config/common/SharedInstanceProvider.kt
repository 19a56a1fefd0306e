package com.welmerex.terminal.product.config.common

import com.welmerex.terminal.product.config.ConfigAppState

/**
 * Returns a deferred supplier of the shared [ConfigAppState].
 */
fun getSharedInstance(): () -> Any? {
    return { ConfigAppState }
}
