/*
 * Turns a Wi-Fi timer list into adapter rows: a header showing the count out of 3, then one row
 * per timer. It enables the add button only below three timers, and shows the empty state for a
 * null or empty list.
 */
package com.welmerex.terminal.product.overseas.view

import android.widget.Button
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterWifiTimerBean
import com.welmerex.terminal.product.overseas.model.RouterWifiTimerSectionBean
import kotlin.jvm.internal.Lambda

class WifiTimerListUpdater(val activity: WifiTimerActivity) :
    Lambda<Unit>(1), (List<WifiTimerResponse.WifiTimed>?) -> Unit {

    override fun invoke(wifiTimers: List<WifiTimerResponse.WifiTimed>?) {
        val timerSize = if (wifiTimers != null) wifiTimers.size else 0
        if (timerSize > 0) {
            activity.showEmptyState(false)

            val items = mutableListOf<MultiItemEntity>()
            // For example, two timers give "2/3", formatted into the header string.
            val section = "$timerSize/3"
            items.add(
                RouterWifiTimerSectionBean(
                    com.bumptech.glide.CommonUtils.getString(
                        activity, R.string.product_router_wifi_timed_off_period_count_desc, section
                    )
                )
            )
            // The !! holds here, because timerSize is above 0 only for a non-null list.
            wifiTimers!!.forEach {
                items.add(RouterWifiTimerBean(it))
            }

            val adapter = activity.adapter
            adapter.replaceData(items)

            // At most three timers can be added
            (timerSize < 3).run {
                // Three timers give false and disable the button; an empty list skips this step
                // and leaves the button as it was.
                activity.contentView.findViewById<Button>(R.id.btn_add_wifi_timer).isEnabled =
                    this
            }
        } else activity.showEmptyState(true)
    }
}
