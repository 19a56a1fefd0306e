/*
 * Holds the name and description TextViews of one detail list row, looked up once by ID when the
 * holder is built so binding need not search again.
 */
package com.welmerex.terminal.product.overseas.view.detail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welmerex.terminal.product.overseas.R

/*
 * 详情界面的 RecyclerView 里 item 的 View holder
 */
class ChooseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val nameView: TextView = itemView.findViewById(R.id.pon_detail_item_name)
    val descView: TextView = itemView.findViewById(R.id.pon_detail_item_desc)

}
