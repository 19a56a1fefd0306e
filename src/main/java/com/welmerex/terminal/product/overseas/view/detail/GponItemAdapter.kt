/*
 * Shows a nullable list of StringHolder items in a RecyclerView, one row per item. Each row shows
 * the item's name and value. A null list shows no rows.
 */
package com.welmerex.terminal.product.overseas.view.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.router.detail.StringHolder
import com.welmerex.terminal.product.overseas.R

class GponItemAdapter(val items : ArrayList<StringHolder>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows, so RecyclerView never asks to bind a position.
     */
    override fun getItemCount(): Int = items?.size?:0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder here returns a GponChooseHolder in every case.
        holder as GponChooseHolder

        val item = items?.get(position)
        holder.nameText.text = item?.name
        holder.descText.text = item?.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.overseas_hg6145f3_detail_item, parent, false)
        return GponChooseHolder(v)
    }
}
