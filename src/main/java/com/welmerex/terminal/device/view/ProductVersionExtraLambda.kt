/*
 * Reads a string extra from the activity's intent, Content for mode 0 and Version otherwise,
 * returning an empty string when absent.
 */
package com.welmerex.terminal.device.view

class ProductVersionExtraLambda(
    val activity: ProductVersionActivity,
    val mode: Int
) : () -> String {
    override fun invoke(): String = when (mode) {
        0 -> activity.intent.getStringExtra("Content") ?: ""
        else -> activity.intent.getStringExtra("Version") ?: ""
    }
}
