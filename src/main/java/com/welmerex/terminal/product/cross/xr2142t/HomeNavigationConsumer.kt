/*
 * Rx consumer for home fragment clicks: kind 0 opens the internet access type screen and any other
 * kind opens the Wi-Fi settings screen.
 */
package com.welmerex.terminal.product.cross.xr2142t

import android.content.Intent
import com.welmerex.terminal.product.cross.xr2142t.view.InternetAccessTypeActivity
import com.welmerex.terminal.product.cross.xr2142t.view.WifiSettingsActivity
import io.reactivex.rxjava3.functions.Consumer

internal class HomeNavigationConsumer(
    private val fragment: Xr2142tProductHomeFragment,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // Emissions must be Unit; any other value throws ClassCastException before
                // navigation.
                t as Unit
                fragment.startActivity(Intent(fragment.context, InternetAccessTypeActivity::class.java))
            }
            else -> {
                t as Unit
                fragment.startActivity(Intent(fragment.context, WifiSettingsActivity::class.java))
            }
        }
    }
}
