/*
 * Serves two roles for the Wi-Fi finish screen, chosen by case. Case 0 reads the
 * ConfigWifiViewBean passed in the "WifiData" extra and returns it, or null. Any other case posts
 * a ProductConfigFinishEvent, opens ConfigAdministratorActivity with the admin password and closes
 * the current screen, then returns Unit.
 */
package com.welmerex.terminal.product.config.common

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.config.ConfigWifiViewBean
import com.welmerex.terminal.product.lib.event.ProductConfigFinishEvent
import java.io.Serializable

class WifiSettingsFinishAction(private val activity: ConfigWifiSettingsFinishActivity, private val case: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (case) {
            // From API 33 the typed getParcelableExtra is used; older versions use the untyped
            // call with a safe cast, so a missing or differently typed extra yields null.
            0 -> if (Build.VERSION.SDK_INT >= 33) {
                return (activity.intent.getParcelableExtra(
                    "WifiData", ConfigWifiViewBean::class.java
                ) as Parcelable?) as ConfigWifiViewBean?
            } else {
                @Suppress("DEPRECATION")
                return activity.intent.getParcelableExtra<Parcelable>("WifiData") as? ConfigWifiViewBean
            }
            else -> {
                TaskExecutorHolder.executor.post(ProductConfigFinishEvent())
                // The password comes from the lazily loaded bean, and an empty string is sent when
                // the bean or its password is null.
                val administratorIntentParams: Array<out Pair<String, String?>> = arrayOf(
                    Pair(
                        "AdministratorPassword",
                        activity.wifiBeanLazy.value?.adminPassword ?: ""
                    ),
                )
                val administratorIntent = Intent(
                    activity,
                    ConfigAdministratorActivity::class.java
                )
                val administratorPairs = administratorIntentParams
                for (pair in administratorPairs) {
                    val pair1 = pair
                    administratorIntent.putExtra(pair1.first, pair1.second as Serializable?)
                }
                activity.startActivity(administratorIntent)
                // finish runs after startActivity, so this screen closes once the administrator
                // screen has been launched.
                activity.finish()
            }
        }
        return Unit
    }
}
