/*
 * Turns a Wi-Fi timer list into rows for the timer screen. A non-empty list becomes a count header
 * followed by one row per timer, and a null or empty list switches the screen to its empty state.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.widget.Button
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterWifiTimerBean
import com.welmerex.terminal.product.chinese.sr120c.model.RouterWifiTimerSectionBean
import com.welmerex.terminal.product.lib.business.WifiTimerResponse

class ViewStateHandler(private val activity: WifiTimedActivity) : Function1<List<WifiTimerResponse.WifiTimed>?, Unit> {

    override fun invoke(t: List<WifiTimerResponse.WifiTimed>?) {
        // A null list counts as size 0 and so takes the empty-state branch.
        val wifiTimerSize = t?.size ?: 0
        activity.run {
            if (wifiTimerSize > 0) {
                updateEmptyState(false)
                val tamp  = arrayListOf<MultiItemEntity>()
                // The header shows the count over three; for example, two timers give "2/3".
                tamp.add(
                    RouterWifiTimerSectionBean(
                        CommonUtils.getString(
                            this,
                            R.string.product_router_wifi_timed_off_period_count_desc,
                            "${wifiTimerSize}/3"
                        )
                    )
                )
                t?.forEach {
                    tamp.add(
                        RouterWifiTimerBean(it)
                    )
                }
                // replaceData swaps in the whole row list with the header first. With three timers
                // the add button below is disabled, because 3 < 3 is false.
                adapter.replaceData(tamp)

                // at most three timers can be added
                contentView.findViewById<Button>(R.id.btn_add_wifi_timer).isEnabled = wifiTimerSize < 3
            } else
                updateEmptyState(true)
        }

    }

}
