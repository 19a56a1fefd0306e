/*
 * Performs one PPPoE-screen UI action per mode: hide the title bar's right title, open the
 * administrator page, or open WiFi settings. PppoeActionConsumer uses modes 1 and 2 after a
 * successful connect.
 */
package com.welmerex.terminal.product.config.common

import android.content.Intent
import android.view.View
import com.welmerex.terminal.product.config.R

/**
 * PPPoE 页面 action：隐藏 title bar 右标题、跳管理页/WiFi 设置页。
 * mode 0: 隐藏 title
 * mode 1: 跳管理员页
 * mode 2: 跳 WiFi 设置页
 */
class PppoeNavigationAction(
    private val activity: ConfigPppoeActivity,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                activity.findViewById<View>(R.id.title_bar_right_title).visibility = View.GONE
            }
            1 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ConfigAdministratorActivity::class.java
                    )
                )
            }
            else -> {
                activity.startActivity(Intent(activity, ConfigWifiSettingsActivity::class.java))
            }
        }
        // Always returns Unit, so callers use it only for its side effect.
        return Unit
    }
}
