/*
 * Binds a list of named on/off settings to rows that each have a label and a switch. Each bind
 * treats any item value other than "0" as on. It then swaps the row's old click subscription for a
 * new throttled one that toggles through SwitchClickListener. Last, it greys out rows whose
 * position is listed in disableList. Every live click subscription is also held in the shared
 * disposables composite.
 */
package com.welmerex.terminal.product.overseas.widget.switchrecycler

import settings.SettingsChangeListener
import settings.SwitchItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class SwitchRecyclerAdapter(
    private val keyValueList: ArrayList<SwitchItem>
    , val onSettingsChanged: SettingsChangeListener
    , private val disableList: List<Int>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as MyViewHolder
        val item = keyValueList[position]
        viewHolder.nameView.text = item.name

        //0 is off
        var isOn = item.value != "0"
        viewHolder.switchView.setChecked(isOn)

        // A recycled holder still carries the subscription from its previous item, and removing it
        // from the composite also disposes it, so one tap cannot toggle two items.
        viewHolder.clickDisposable?.let { disposables.remove(it) }
        // throttleFirst lets the first click through and drops any others within 500 ms, so a
        // double tap toggles only once.
        val itemDisposable = viewHolder.switchView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(SwitchClickListener(viewHolder, item, this))


        viewHolder.clickDisposable = itemDisposable
        itemDisposable.addTo(disposables)


        // Reset to enabled before the disable check, because a recycled holder may have been
        // disabled for an earlier position.
        viewHolder.switchView.setClickable(true)
        viewHolder.switchView.setEnabled(true)
        viewHolder.switchView.setImageAlpha(255)
        // Linear scan, and a position listed twice in disableList just applies the same disabled
        // state again.
        for (index in disableList) {
            if(position == index){
                viewHolder.switchView.setClickable(false)
                viewHolder.switchView.setEnabled(false)
                viewHolder.switchView.setImageAlpha(128)


            }
        }


    }


    val disposables = CompositeDisposable()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.overseas_switch_recycler_item, parent, false)

        return MyViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        return keyValueList.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val switchView: SwitchView
        val nameView: TextView
        /**
         * The row's current click subscription, kept so that the next bind can remove it.
         */
        var clickDisposable: Disposable? = null

        init {
            switchView = itemView.findViewById<SwitchView>(R.id.switch_item_checkBox)
            nameView = itemView.findViewById<TextView>(R.id.switch_item_name)
        }

    }
}
