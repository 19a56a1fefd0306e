/*
 * Consumes the WAN status response for WanStatusActivity. Type 0 closes the loading dialog, wraps
 * each status in an unchecked WanStatusItem, and installs a new adapter and LinearLayoutManager on
 * the recycler view. Any other type reports a load failure on the dialog.
 */
package com.welmerex.terminal.product.overseas.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanStatusResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

class WanStatusLoadHandler(
    private val activity: WanStatusActivity,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val quickInstallResponse = t as QuickInstallResponse<*>
                activity.loadingDialog?.dismissSafely()
                // The loop below requires wanStatusList to be non-null; its !! throws a
                // NullPointerException when the response carries no list.
                val wanStatusList = (quickInstallResponse.data as WanStatusResponse).wanStatusList

                val dataList = ArrayList<Any>()

                for (wanStatus in wanStatusList!!) {
                    val item = WanStatusItem()
                    // Every row starts unchecked, with selection kept on the WanStatusItem rather
                    // than on the status object.
                    item.checked = false
                    item.wanStatus = wanStatus
                    dataList.add(item)
                }

                // A new adapter is built on each successful load and replaces any earlier one set
                // on the recycler view.
                val adapter: BaseQuickAdapter<Any, BaseViewHolder> =
                    WanStatusActivity.WanStatusAdapter(R.layout.overseas_hg6145f_wan_status_item_view, dataList)

                activity.recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.recyclerView.adapter = adapter
                // Item clicks are passed to a ListenerDispatcher built with this adapter and code
                // 16.
                adapter.setOnItemClickListener(ListenerDispatcher(adapter, 16))
            }
            else -> {
                activity.loadingDialog
                    ?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail))
            }
        }
    }
}
