/*
 * Wraps the URL filter state of a parental controls rule: an enable flag, a whitelist-policy flag
 * and a mutable list of filters that defaults to empty. The two is-prefixed properties have no
 * backing field of their own and only read and write the constructor flags.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

data class ParentalControlsRuleUrlFilterViewBean(var urlFilterEnable: Boolean,
                                                 var whiteUrlFilterPolicy: Boolean,
                                                 val urlFilters : MutableList<ParentalControlsResponse.UrlFilter> = arrayListOf()) {
    // The two flags under the names the filter-method handler writes.
    var isUrlFilterEnable: Boolean
        get() = urlFilterEnable
        /**
         * Without this name the setter would compile to setUrlFilterEnable and clash on the JVM
         * with the constructor property's setter.
         */
        @JvmName("assignUrlFilterEnable") set(value) {
            urlFilterEnable = value
        }
    var isWhiteUrlFilterPolicy: Boolean
        get() = whiteUrlFilterPolicy
        /**
         * Renamed for the same reason as assignUrlFilterEnable.
         */
        @JvmName("assignWhiteUrlFilterPolicy") set(value) {
            whiteUrlFilterPolicy = value
        }
}
