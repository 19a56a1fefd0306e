/*
 * On each emitted Unit, whatever the type value, copies getWifiTimedViewBean into the view model's
 * wifiTimed and then sets switchPage to Period.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedViewPageType
import io.reactivex.rxjava3.functions.Consumer

class WifiTimedSwitchPageConsumer(val fragment: WifiTimedFragment, val type: Int) : Consumer<kotlin.Unit> {

	override fun accept(it: kotlin.Unit) {
		when (type) {
			0 -> {
				fragment.viewModel.wifiTimed.value = fragment.viewModel.getWifiTimedViewBean()
			}
			else -> {
				fragment.viewModel.wifiTimed.value = fragment.viewModel.getWifiTimedViewBean()
			}
		}
		fragment.viewModel.switchPage.value = WifiTimedViewPageType.Period
	}
}
