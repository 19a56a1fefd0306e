/*
 * Rx consumer for the overseas settings fragment that ignores the emitted value and starts a
 * screen from the fragment. Id 0 opens administrator settings, and every other id opens firmware
 * upgrade.
 */
package com.welmerex.terminal.product.overseas

import android.content.Intent
import com.welmerex.terminal.product.cross.view.ProductAdministratorSettingsActivity
import com.welmerex.terminal.product.overseas.view.FirmwareUpgradeActivity
import io.reactivex.rxjava3.functions.Consumer

class SettingsNavigationConsumer(private val fragment: OverseasProductSettingsFragment, private val actionId: Int) : Consumer<Any> {

    override fun accept(argument: Any) {
        when (this.actionId) {
            0 -> {
                this.fragment.startActivity(Intent(this.fragment.context, ProductAdministratorSettingsActivity::class.java))
            }
            else -> {
                this.fragment.startActivity(Intent(this.fragment.context, FirmwareUpgradeActivity::class.java))
            }
        }
    }
}
