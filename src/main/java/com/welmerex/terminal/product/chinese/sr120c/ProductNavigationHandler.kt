/*
 * Starts a settings screen for a home-page click. Kind 0 opens the internet access type screen and
 * is used by the warning banner. Any other kind opens Wi-Fi settings and is used by the Wi-Fi info
 * view.
 */
package com.welmerex.terminal.product.chinese.sr120c

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr120c.view.InternetAccessTypeActivity
import com.welmerex.terminal.product.chinese.sr120c.view.WifiSettingsActivity
import io.reactivex.rxjava3.functions.Consumer

class ProductNavigationHandler(private val fragment:Sr120cProductHomeFragment,private val kind:Int):
    Consumer<Unit> {
    override fun accept(t: Unit) {
        when(kind){
            0->{
                fragment.startActivity(Intent(fragment.context,InternetAccessTypeActivity::class.java))
            }
            else->{
                fragment.startActivity(Intent(fragment.context,WifiSettingsActivity::class.java))
            }
        }
    }
}
