/*
 * Shows a nullable list of TextHolder items in a RecyclerView, binding each item's label and text
 * into a ChooseHolder row. A null list gives zero rows.
 */
package com.welmerex.terminal.product.overseas.view.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.router.detail.TextHolder
import com.welmerex.terminal.product.overseas.R

class ItemAdapter(val items : ArrayList<TextHolder>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The elvis operator turns a null list into 0, so no row is bound when there are no items.
     */
    override fun getItemCount(): Int = items?.size?:0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast succeeds because onCreateViewHolder below returns a ChooseHolder in every case.
        holder as ChooseHolder

        val item = items?.get(position)
        holder.nameView.text = item?.label
        holder.descView.text = item?.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false lets the row take its layout params while
        // RecyclerView attaches it.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.overseas_hg6145f_detail_item, parent, false)
        return ChooseHolder(v)
    }
}
