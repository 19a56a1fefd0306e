/*
 * Binds speed-test server areas to list rows, marking the row whose position in areas equals
 * selectedIndex with the checked icon.
 */
package com.welmerex.terminal.product.overseas.view

import android.annotation.SuppressLint
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.model.DiagnosisAreaBean
import java.util.ArrayList

@SuppressLint("UseCompatLoadingForDrawables")
class NetworkSpeedChooseAreaListAdapter(
    layoutResId: Int,
    data: MutableList<DiagnosisAreaBean>?
) : BaseQuickAdapter<DiagnosisAreaBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Must be assigned before the first row is bound, because convert reads it; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var areas: ArrayList<DiagnosisAreaBean>
    var selectedIndex = 0
    var pendingIndex = 0
    override fun convert(holder: BaseViewHolder, item: DiagnosisAreaBean) {
        holder.setText(R.id.server_name, item.hostName)
        // Falls back to the server URL when location is null or empty.
        holder.setText(
            R.id.host_name_title,
            if (item.location.isNullOrEmpty()) item.serverUrl else item.location
        )
        // indexOf matches by equals and returns the first hit. An item missing from areas gives -1
        // and is never checked, and of two equal items only the first can show as selected.
        if (areas.indexOf(item) == selectedIndex) {
            holder.setImageDrawable(
                R.id.iv_check,
                CommonUtils.currentFragmentActivity().getDrawable(R.drawable.overseas_item_red_checked_icon)
            )
        } else {
            holder.setImageDrawable(
                R.id.iv_check,
                CommonUtils.currentFragmentActivity().getDrawable(R.drawable.overseas_item_red_normal_icon)
            )
        }

    }
}
