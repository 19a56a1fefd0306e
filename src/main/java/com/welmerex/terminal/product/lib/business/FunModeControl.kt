/*
 * Carries a mode and an action, which actionGet or actionSet fills with "get" or "set".
 */
package com.welmerex.terminal.product.lib.business

data class FunModeControl(var action: String? = null,
                          var mode: String? = null) :
    QuickInstallData() {

    fun actionGet() {
        action = "get"
    }

    fun actionSet() {
        action = "set"
    }
}
