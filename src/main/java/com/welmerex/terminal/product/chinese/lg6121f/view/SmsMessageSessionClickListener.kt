/*
 * Handles taps in the SMS session list. A tap on the check icon toggles that item's checked flag
 * at any time, while a tap on the row toggles it only in edit mode. Both paths then redraw just
 * that row. They also enable the delete button only while at least one item in the adapter stays
 * checked.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSessionItemViewBean

class SmsMessageSessionClickListener(
    val fragment: SmsMessageSessionFragment
): OnItemClickListener,OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the fragment's own adapter data, not the adapter passed to the
        // callback, and each item is cast to SmsMessageSessionItemViewBean.
        if (view.id == R.id.iv_check) (fragment.adapter.data[position]as SmsMessageSessionItemViewBean).apply {
            isChecked = !isChecked
               fragment.adapter.notifyItemChanged(position)
            fragment.mDeleteView.isEnabled = fragment.adapter.hasCheckedItem()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (fragment.adapter.data[position]as SmsMessageSessionItemViewBean).apply {
                // items only toggle while the list is in manage mode
                if (fragment.editMode) {
                    isChecked = !isChecked
                   fragment.adapter.notifyItemChanged(position)
                    fragment.mDeleteView.isEnabled = fragment.adapter.hasCheckedItem()
                }
            }
    }
}
