/*
 * Applies results on the Ethernet port binding screen as a one-argument function whose behaviour
 * depends on the type given at construction. It reaches directly into the activity's views,
 * adapter and dialog, so it has to run where those views may be changed.
 */
package com.welmerex.terminal.product.overseas.view

import android.view.View
import com.welmerex.terminal.product.lib.business.EthernetPortBindingResponse
import kotlin.jvm.internal.Lambda

// Type 0 handles the loaded port binding result, any other type the dialog confirmation.
class EthernetPortBindingCallback(
    private val activity: EthernetPortBindingActivity,
    private val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<EthernetPortBindingResponse>
                // On success, a null wans list is treated as empty and shows the empty view; on
                // failure the screen closes after 1200 ms.
                if (result!!.isSuccess) {
                    val response = result.getOrNull()!!
                    val wans = response.wans ?: ArrayList()
                    if (wans.isNotEmpty()) {
                        activity.emptyView.visibility = View.GONE
                        activity.mWanRecyclerView.visibility = View.VISIBLE
                        activity.adapter.setList(wans)
                    } else {
                        activity.emptyView.visibility = View.VISIBLE
                        activity.mWanRecyclerView.visibility = View.GONE
                    }
                } else {
                    com.bumptech.glide.CommonUtils.postDelayedAction(1200L) { activity.finish() }
                }
            }
            else -> if (value as Boolean) {
                activity.bottomListDialog?.dismiss()
            }
        }
    }
}
