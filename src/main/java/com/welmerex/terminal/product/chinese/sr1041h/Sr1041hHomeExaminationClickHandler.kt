/*
 * Handles clicks from the home examination results, chosen by a fixed case index. Case 0 opens
 * firmware upgrade, and every other index opens Wi-Fi settings. Both cases do nothing while the
 * fragment is detached.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiSettingsActivity
import com.welmerex.terminal.product.lib.event.ProductExaminationClickUpgradeEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickWifiSettingEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * The detach check reads homeFragment, while the intent and the launch use secondHomeFragment, so
 * the two may be different fragments.
 */
class Sr1041hHomeExaminationClickHandler(val homeFragment: Sr1041hProductHomeFragment, val secondHomeFragment: Sr1041hProductHomeFragment, caseIndex: Int) :
    Consumer<Any> {
    val caseIndex: Int = caseIndex

    override fun accept(data: Any) {
		when (this.caseIndex) {
			0 -> {
                if (!homeFragment.isDetached) {
					// The cast only checks the event type. A value of another class throws before
					// the screen opens.
					val event = data as ProductExaminationClickUpgradeEvent
                    val intent3 = Intent(secondHomeFragment.context, FirmwareUpgradeActivity::class.java)
                    secondHomeFragment.startActivity(intent3)
                }
			}
			else -> {
                if (!homeFragment.isDetached) {
					val event2 = data as ProductExaminationClickWifiSettingEvent
                    val intent4 = Intent(secondHomeFragment.context, WifiSettingsActivity::class.java)
                    secondHomeFragment.startActivity(intent4)
                }
			}
		}
    }
}
