/*
 * Wraps two administrator-screen actions in one callable object, chosen by mode. Mode 0 shows the
 * binding part, subscribes to login state and returns Unit. Any other mode returns the
 * administrator password passed in the launching intent.
 */
package com.welmerex.terminal.product.config.common

import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.config.binding.BindingActionConsumer

class ConfigAdministratorLambda(
    @JvmField val activity: ConfigAdministratorActivity,
    @JvmField val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                ConfigAdministratorActivity.setBindingVisible(activity, true)
                val supportFragmentManager = activity.supportFragmentManager
                BindingActionConsumer.subscribeLoginState(
                    supportFragmentManager,
                    activity.mViewModel,
                    UiEventHandler(activity, 20)
                )
                Unit
            }
            else -> {
                val stringExtra = activity.intent.getStringExtra("AdministratorPassword")
                // A missing extra yields an empty string, so callers never get null from this
                // branch.
                stringExtra ?: ""
            }
        }
    }
}
