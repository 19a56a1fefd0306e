/*
 * Reads one extra from the ruler screen's intent by type: 0 gives TYPE (default 257), 1 gives
 * DeviceFormatMac, and any other value gives DeviceName. A missing string becomes empty.
 */
package com.welmerex.terminal.product.overseas.view

class IntentExtraGetter(val type: Int, val activity: ChildProtectionRulerActivity) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> activity.intent.getIntExtra("TYPE", 257)
            1 -> activity.intent.getStringExtra("DeviceFormatMac") ?: ""
            else -> activity.intent.getStringExtra("DeviceName") ?: ""
        }
    }
}
