/*
 * Binds URL filter rows. Each row shows its URL, or an empty string when url is null, and a
 * checkbox that is visible only in edit mode and mirrors isChecked.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleUrlFilterItemBean
import com.welmerex.terminal.widget.widget.MFCommonCheckView

class ParentalControlsRuleUrlFilterAdapter(layoutResId: Int, list: MutableList<ParentalControlsRuleUrlFilterItemBean>?) :
    BaseQuickAdapter<ParentalControlsRuleUrlFilterItemBean, BaseViewHolder>(layoutResId, list) {


    override fun convert(holder: BaseViewHolder, item: ParentalControlsRuleUrlFilterItemBean) {

        val checkView = holder.getView<MFCommonCheckView>(R.id.iv_check).apply {
            visibility =
                if (item.isEditMode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            setChecked(item.isChecked)
        }

        holder.setText(R.id.tv_url_name, item.url.url ?: "")
    }

    /**
     * Stops at the first checked item and returns false for an empty list, which keeps the
     * activity's delete button disabled.
     */
    fun hasCheckedItem() : Boolean {
        data.forEach {
            if (it.isChecked) {
                return true
            }
        }
        return false
    }
}
