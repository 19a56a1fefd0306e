/*
 * Applies the Wi-Fi timed-off period list to the revision fragment. An empty list shows the empty
 * state. Otherwise it shows the count out of three, fills the adapter, and sets both
 * isPeriodLimitReached and the look of the add control. WifiTimedSwitchConsumer reads that flag
 * before it opens the period page.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedBean
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

class WifiTimedListUpdater(private val fragment: WifiTimedRevisionFragment) : (List<WifiTimerResponse.WifiTimed>) -> Unit {
    override fun invoke(wifiTimedList: List<WifiTimerResponse.WifiTimed>) {
        if (wifiTimedList.isNotEmpty()) {
            fragment.setEmptyState(false)
            val beanList = arrayListOf<WifiTimedBean>()
            // For example, two periods give "2/3", which is passed as the format argument of the
            // count text.
            val count = "${wifiTimedList.size}/3"
            fragment.mTimePeriodNumber.text = com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_wifi_timed_off_period_count_desc, count)
            wifiTimedList.forEach {
                beanList.add(WifiTimedBean(it))
            }
            // The adapter gets a new list holding one WifiTimedBean per period, in the same order.
            fragment.wifiTimedAdapter.setList(beanList)
            // At most three periods can be added
            if (wifiTimedList.size < 3) {
                // Below three periods the add control gets the full colour and plain plus icon. At
                // three or more it gets the faded colour and icon, and the flag blocks adding.
                fragment.isPeriodLimitReached = false
                fragment.mAddWifiTimeTextView.setTextColor(com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_FF_FF4700))
                fragment.mAddWifiTimeImageView.setImageResource(R.drawable.mf_bg_transparent_orange_plus)
            } else {
                fragment.mAddWifiTimeTextView.setTextColor(com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_30_FF4700))
                fragment.mAddWifiTimeImageView.setImageResource(R.drawable.mf_bg_transparent_orange_30_plus)
                fragment.isPeriodLimitReached = true
            }
        } else {
            // This branch leaves the adapter, the count text and the limit flag as they were.
            fragment.setEmptyState(true)
        }
    }
}
