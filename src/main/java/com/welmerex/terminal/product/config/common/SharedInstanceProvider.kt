package com.welmerex.terminal.product.config.common

import com.welmerex.terminal.product.config.ConfigAppState

/**
 * Returns a deferred supplier of [ConfigAppState.sharedInstance]; the value is read on each invocation.
 */
fun getSharedInstance(): () -> Any? {
    // sharedInstance is read each time the lambda runs, not when it is created.
    return { ConfigAppState.sharedInstance }
}
