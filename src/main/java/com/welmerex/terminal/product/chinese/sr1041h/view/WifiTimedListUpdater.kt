/*
 * Turns the fragment's timer list into adapter rows: a header with the count out of 16, then one
 * row per timer, with the add button enabled only while fewer than 16 exist. An empty list only
 * switches the fragment to its empty state and leaves the adapter rows unchanged.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedSectionBean
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

class WifiTimedListUpdater(val fragment: WifiTimedFragment) : Function1<List<WifiTimerResponse.WifiTimed>, kotlin.Unit> {

	override fun invoke(list: List<WifiTimerResponse.WifiTimed>) {
		if (list.isNotEmpty()) {
			WifiTimedFragment.showEmptyState(fragment, false)
			val dataList = ArrayList<MultiItemEntity>()
			// Example: 3 timers give the count text "3/16".
			val countStr = com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_wifi_timed_off_period_count_desc, "${list.size}/16")
			dataList.add(WifiTimedSectionBean(countStr))
			list.forEach {
				dataList.add(WifiTimedBean(it))
			}
			fragment.wifiTimedAdapter.setList(dataList)
			fragment.addWifiTimedButton1.isEnabled = list.size < 16
		} else {
			WifiTimedFragment.showEmptyState(fragment, true)
		}
	}
}
