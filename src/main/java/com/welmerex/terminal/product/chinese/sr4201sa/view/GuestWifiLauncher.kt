/*
 * Opens GuestWifiActivity for one guest band when a Unit event arrives. Type 0 sends WifiType.G2
 * with the activity's guestWifiInfo2G, and any other type sends WifiType.G5 with guestWifiInfo5G;
 * a null info is replaced through orEmpty before sending.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class GuestWifiLauncher(

    val activity: GuestWifiListActivity,

    val type: Int

) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (type) {

            0 -> {

                // The launch context is the current fragment activity from CommonUtils, not the
                // activity field, which only supplies the info.
                val context = CommonUtils.currentFragmentActivity()

                val pairs = arrayOf<Pair<String, Any?>>(

                    Pair("WIFI_TYPE", WifiType.G2.value),

                    Pair("WIFI_INFO", activity.guestWifiInfo2G.orEmpty())
                )

                val intent = Intent(context, GuestWifiActivity::class.java)

                for (pair in pairs) {

                    // Each value is cast to Serializable so the Serializable putExtra overload is
                    // chosen; a value of any other type would throw here.
                    intent.putExtra(pair.first, pair.second as Serializable?)
                }

                context.startActivity(intent)
            }

            else -> {

                val context = CommonUtils.currentFragmentActivity()

                val pairs = arrayOf<Pair<String, Any?>>(

                    Pair("WIFI_TYPE", WifiType.G5.value),

                    Pair("WIFI_INFO", activity.guestWifiInfo5G.orEmpty())
                )

                val intent = Intent(context, GuestWifiActivity::class.java)

                for (pair in pairs) {

                    intent.putExtra(pair.first, pair.second as Serializable?)
                }

                context.startActivity(intent)
            }
        }
    }
}
