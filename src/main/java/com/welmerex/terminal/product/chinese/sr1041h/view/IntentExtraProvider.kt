/*
 * Reads one extra from the activity's launch intent on each call, chosen by kind. 0 gives the TYPE
 * int (257 when absent); 1 and 2 give strings that default to empty. 3 gives NeedLoadRuler, and
 * any other kind gives NewDevice, both false when absent.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

class IntentExtraProvider(
    private val activity: ChildProtectionRulerActivity,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.intent.getIntExtra("TYPE", 257)
            1 -> activity.intent.getStringExtra("DeviceFormatMac") ?: ""
            2 -> activity.intent.getStringExtra("DeviceName") ?: ""
            3 -> activity.intent.getBooleanExtra("NeedLoadRuler", false)
            else -> activity.intent.getBooleanExtra("NewDevice", false)
        }
    }
}
