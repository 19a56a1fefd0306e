/*
 * Opens one of four settings screens from the SR120C settings fragment whenever this RxJava
 * Consumer receives an event. The Unit value carries no data, so the kind fixed at construction
 * alone picks the target screen.
 */
package com.welmerex.terminal.product.chinese.sr120c

import android.content.Intent

import com.welmerex.terminal.product.chinese.sr120c.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.sr120c.view.InternetAccessTypeActivity
import com.welmerex.terminal.product.chinese.sr120c.view.WifiSettingsActivity
import com.welmerex.terminal.product.cross.view.ProductAdministratorSettingsActivity
import io.reactivex.rxjava3.functions.Consumer

class SettingsNavigator(private val fragment: Sr120cProductSettingsFragment,private val kind: Int) : Consumer<Unit> {

    override fun accept(t: Unit) {
        // Kinds 0 to 2 pick fixed screens; any other value, negative ones included, falls through
        // to firmware upgrade.
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.context, InternetAccessTypeActivity::class.java))
            1 -> fragment.startActivity(Intent(fragment.context, WifiSettingsActivity::class.java))
            2 -> fragment.startActivity(Intent(fragment.context, ProductAdministratorSettingsActivity::class.java))
            else -> fragment.startActivity(Intent(fragment.context, FirmwareUpgradeActivity::class.java))
        }
    }
}
