/*
 * Maps settings-screen clicks to activities by a case index fixed at construction. Index 0 opens
 * internet access type, 1 opens Wi-Fi settings, 2 opens administrator settings, and any other
 * index opens firmware upgrade. The emitted value is ignored, so one handler per index can serve
 * any click stream.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.InternetAccessTypeActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiSettingsActivity
import com.welmerex.terminal.product.cross.view.ProductAdministratorSettingsActivity
import io.reactivex.rxjava3.functions.Consumer

class Sr1041hSettingsClickHandler(val settingsFragment: Sr1041hProductSettingsFragment, caseIndex: Int) : Consumer<Any> {
    val caseIndex: Int = caseIndex

    override fun accept(data: Any) {
		when (this.caseIndex) {
			0 -> {
				val intent = Intent(settingsFragment.context, InternetAccessTypeActivity::class.java)
				settingsFragment.startActivity(intent)
			}
			1 -> {
				val intent2 = Intent(settingsFragment.context, WifiSettingsActivity::class.java)
				settingsFragment.startActivity(intent2)
			}
			2 -> {
				val intent3 = Intent(settingsFragment.context, ProductAdministratorSettingsActivity::class.java)
				settingsFragment.startActivity(intent3)
			}
			else -> {
				val intent4 = Intent(settingsFragment.context, FirmwareUpgradeActivity::class.java)
				settingsFragment.startActivity(intent4)
			}
		}
    }
}
