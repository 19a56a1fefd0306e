/*
 * Shows the Wi-Fi off-timer list from a List of WifiTimerResponse.WifiTimed. An empty list only
 * turns on the fragment's empty state and leaves the adapter untouched. Otherwise a section header
 * and one WifiTimedBean per entry replace the adapter's data, and the add view is enabled
 * according to the entry count.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedSectionBean
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.chad.library.adapter.base.entity.MultiItemEntity

class WifiTimedListLambda(@JvmField val mFragment: WifiTimedFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val it = it as List<WifiTimerResponse.WifiTimed>
        if (it.isEmpty()) {
            WifiTimedFragment.setEmptyState(mFragment, true)
        } else {
            WifiTimedFragment.setEmptyState(mFragment, false)
            val data = ArrayList<MultiItemEntity>()
            // The header text is given a count string such as "2/3" for two entries, measured
            // against the fixed limit of three.
            data.add(
                WifiTimedSectionBean(
                    com.bumptech.glide.CommonUtils.getString(
                        mFragment, R.string.product_router_wifi_timed_off_period_count_desc,
                        "${it.size}/3"
                    )
                )
            )
            for (info in it) {
                data.add(WifiTimedBean(info))
            }
            // setList replaces the whole list with the header first, so each timer sits one
            // position after its index in the input.
            mFragment.mWifiTimedAdapter.setList(data)
            // at most three off periods may be added
            mFragment.mAddWifiTimedView1.setEnabled(it.size < 3)
        }
    }

}
