/*
 * Recycler adapter that shows one row per application QoS entry, with the app name and a localized
 * priority line. Each row also gets a click listener that carries that row's data. The adapter
 * reads the list it was given directly, so the row count and row contents follow that list.
 */
package com.welmerex.terminal.product.overseas.view.qos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper
import overseas.qos.ui.QosAppInfoViewBean

class QosAppInfoRecyclerAdapter(val items: ArrayList<QosAppInfoViewBean>, val qos: Qos) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val myViewHolder = holder as MyViewHolder
        val data = items[position]
        val qosAppInfo = data.qosAppInfo
        val appName = qosAppInfo.name
        myViewHolder.nameView.text = appName
        val priorityLevel = qosAppInfo.priorityLevel
        // The stored priority level is matched against each QosPriority value, and an unmatched
        // level falls back to HIGH. A null description is shown as an empty string.
        val priority = DeviceHelper.QosPriority.values().firstOrNull {
            it.value == priorityLevel
        } ?: DeviceHelper.QosPriority.HIGH
        val priorityStrings = CommonUtils.getString(CommonUtils.currentFragmentActivity(), R.string.overseas_qos_priority, priority.desc ?: "")
        myViewHolder.priorityView.text = priorityStrings
        // The click listener is set again on every bind, so a recycled view always carries the
        // data of the row it now shows.
        myViewHolder.containerView.setOnClickListener(com.chad.library.adapter.base.RowClickListener(this, data, 27))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.overseas_qos_app_info_item, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(R.id.overseas_qos_app_info_item_name)
        val priorityView = itemView.findViewById<TextView>(R.id.overseas_qos_app_info_item_priority)
        val containerView = itemView.findViewById<View>(R.id.overseas_qos_app_info_item_container)
    }

}
