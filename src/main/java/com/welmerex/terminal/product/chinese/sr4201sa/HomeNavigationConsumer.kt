/*
 * Turns a click signal into navigation from the home fragment: kind 0 opens the internet access
 * type screen and any other kind opens Wi-Fi settings. The Unit value carries nothing and is
 * ignored.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr4201sa.view.InternetAccessTypeActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiSettingsActivity
import io.reactivex.rxjava3.functions.Consumer

class HomeNavigationConsumer(
    val fragment: Sr4201saProductHomeFragment,
    val kind: Int
) : Consumer<Unit> {

    override fun accept(param: Unit) {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.context, InternetAccessTypeActivity::class.java))
            else -> fragment.startActivity(Intent(fragment.context, WifiSettingsActivity::class.java))
        }
    }
}
