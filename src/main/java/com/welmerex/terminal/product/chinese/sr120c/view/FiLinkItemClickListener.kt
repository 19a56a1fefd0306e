/*
 * Handles item taps for both lists of FiLinkActivity. Type 0 opens ProductDetailActivity for the
 * tapped router. Any other type opens DeviceDetailActivity for a tapped device row.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.chinese.sr120c.model.FiLinkDeviceViewBean
import java.io.Serializable

class FiLinkItemClickListener(val activity: FiLinkActivity, val type: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                // router detail activity
                val data = activity.routerAdapter.data[position]
                val intent = Intent(activity, ProductDetailActivity::class.java)
                intent.putExtra("CurrentMac", data.routerMac as Serializable)
                activity.startActivity(intent)
            }
            else -> {
                // device detail activity
                val data = adapter.data[position]
                // Section headers are not FiLinkDeviceViewBean, so tapping a header does nothing.
                if (data is FiLinkDeviceViewBean) {
                    val intent = Intent(activity, DeviceDetailActivity::class.java)
                    // A null MAC becomes an empty string. The key matches the one
                    // DeviceDetailActivity reads into deviceMac.
                    intent.putExtra("DeviceFormatMac", (data.entity.mac ?: "") as Serializable)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
