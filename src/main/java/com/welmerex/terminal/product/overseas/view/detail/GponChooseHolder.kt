/*
 * Holds the name and description text views of one list row, looked up once when the holder is
 * created so they are not searched for again on each bind.
 */
package com.welmerex.terminal.product.overseas.view.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.product.overseas.R

class GponChooseHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameText : TextView = view.findViewById(R.id.pon_detail_item_name)
    val descText : TextView = view.findViewById(R.id.pon_detail_item_desc)
}
