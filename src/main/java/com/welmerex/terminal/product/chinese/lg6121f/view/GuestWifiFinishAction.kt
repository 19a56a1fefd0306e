/*
 * Closes the guest Wi-Fi screen when invoked; index 0 and every other index lead to the same
 * finish() call.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

class GuestWifiFinishAction(private val activity: GuestWifiActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            //返回页面
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
