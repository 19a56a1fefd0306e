/*
 * Renders the Wi-Fi timed-off periods into the fragment's list, as a one-argument function that
 * `ViewObserver` kind 0 calls. A non-empty list becomes a count header followed by one row per
 * period, and the add entry is disabled once there are 16.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedBean
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedSectionBean
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import kotlin.jvm.internal.Lambda

class WifiTimedListHandler(
    val fragment: WifiTimedFragment
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // The cast is unchecked; a null value throws.
        val it = value as List<WifiTimerResponse.WifiTimed>
        if (it.isNotEmpty()) {
            fragment.updateEmptyState(false)
            val data = mutableListOf<MultiItemEntity>()
            // The header shows the count out of 16; for example, 5 periods give "5/16".
            data.add(
                WifiTimedSectionBean(
                    CommonUtils.getString(
                        fragment,
                        R.string.product_router_wifi_timed_off_period_count_desc,
                        "${it.size}/16"
                    )
                )
            )
            it.forEach {
                val wifiTimedChildBean = WifiTimedBean(it)
                data.add(wifiTimedChildBean)
            }
            // `setList` replaces the adapter contents: the header comes first, then the rows in
            // list order.
            fragment.mWifiTimedAdapter.setList(data)
            // 满16条时禁用添加入口
            fragment.mAddWifiTimedView1.isEnabled = it.size < 16
        } else {
            // An empty list only toggles the empty state; the adapter rows and the add entry are
            // left as they were.
            fragment.updateEmptyState(true)
        }
        // `Unit` is returned to fit the `Function1` result type.
        return kotlin.Unit
    }
}
