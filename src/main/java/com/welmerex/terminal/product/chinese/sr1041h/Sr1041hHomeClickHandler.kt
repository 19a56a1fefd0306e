/*
 * Routes home-screen clicks by a case index fixed at construction. Case 0 opens device detail for
 * the clicked device, case 1 opens the internet access type screen, and any other index opens
 * Wi-Fi settings. Only case 0 reads the emitted value.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr1041h.view.InternetAccessTypeActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiSettingsActivity
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.DeviceDetailViewModel
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import io.reactivex.rxjava3.functions.Consumer

class Sr1041hHomeClickHandler(val homeFragment: Sr1041hProductHomeFragment, caseIndex: Int) : Consumer<Any> {
    val caseIndex: Int = caseIndex

    override fun accept(data: Any) {
		when (this.caseIndex) {
			0 -> {
				// Nothing happens once the fragment is detached. The event must be a
				// ProductDevicesClickEvent, and an event without a device click does nothing.
				if (!homeFragment.isDetached) {
		        	val event = data as ProductDevicesClickEvent
					if (null != event.deviceClick) {
						DeviceDetailViewModel.startActivity(event.deviceClick!!.mac ?: "")
					}
				}
			}
			1 -> {
				val intent = Intent(homeFragment.context, InternetAccessTypeActivity::class.java)
				homeFragment.startActivity(intent)
			}
			else -> {
				val intent2 = Intent(homeFragment.context, WifiSettingsActivity::class.java)
				homeFragment.startActivity(intent2)
			}
		}
    }
}
