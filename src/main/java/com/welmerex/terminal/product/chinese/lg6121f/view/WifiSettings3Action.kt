/*
 * Closes the Wi-Fi settings screen by actionType. 0 and 1 just finish, while 2 and any other value
 * first start the home activity and then finish.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.content.Intent

internal class WifiSettings3Action(
    private val activity: WifiSettings3Activity,
    private val actionType: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionType) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.startActivity(Intent(activity, MloHomeActivity::class.java))
                activity.finish()
            }
            else -> {
                activity.startActivity(Intent(activity, MloHomeActivity::class.java))
                activity.finish()
            }
        }
    }
}
