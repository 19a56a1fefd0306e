/*
 * Opens GuestWifiActivity for one guest Wi-Fi band each time a click event arrives. Type 0 sends
 * WifiType.G2's value with the activity's g2WifiInfo, and any other type sends G5's value with
 * g5WifiInfo. Both extras go into the Intent, and the activity is started from
 * CommonUtils.currentFragmentActivity() instead of the activity passed in.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class GuestWifiClickListener(private val activity: GuestWifiListActivity, private val type: Int) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        when (type) {
            0 -> {
                val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                val pairs = arrayOf(
                    "WIFI_TYPE" to WifiType.G2.value,
                    "WIFI_INFO" to (activity.g2WifiInfo ?: "")
                )
                val intent = Intent(context, GuestWifiActivity::class.java)
                for (pair in pairs) {
                    // The cast picks the Serializable overload of putExtra; the `?: ""` fallback
                    // above keeps a null info from failing this non-null cast.
                    intent.putExtra(pair.first, pair.second as Serializable)
                }
                context.startActivity(intent)
            }

            else -> {
                val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                val pairs = arrayOf(
                    "WIFI_TYPE" to WifiType.G5.value,
                    "WIFI_INFO" to (activity.g5WifiInfo ?: "")
                )
                val intent = Intent(context, GuestWifiActivity::class.java)
                for (pair in pairs) {
                    intent.putExtra(pair.first, pair.second as Serializable)
                }
                context.startActivity(intent)
            }
        }
    }
}
