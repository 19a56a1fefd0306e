/*
 * Reads the WAN detail strings from the activity's intent: kind 0 reads "Ip" and any other kind
 * reads "Subnet". A missing extra becomes an empty string.
 */
package com.welmerex.terminal.product.cross.view

class WanStateExtraProvider(
    private val activity: ProductWanStateDetailActivity,
    private val kind: Int
) : () -> String {
    override fun invoke(): String {
        when (this.kind) {
            0 -> {
                return this.activity.intent.getStringExtra("Ip") ?: ""
            }
            else -> {
                return this.activity.intent.getStringExtra("Subnet") ?: ""
            }
        }
    }
}
