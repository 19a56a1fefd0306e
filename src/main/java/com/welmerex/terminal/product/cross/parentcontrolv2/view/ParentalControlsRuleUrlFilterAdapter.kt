package com.welmerex.terminal.product.cross.parentcontrolv2.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleUrlFilterItemBean
import com.welmerex.terminal.widget.widget.MFCommonCheckView

/**
 * URL rows of a rule. Checked and edit-mode state live on the item beans, so rows are redrawn
 * from the beans.
 */
class ParentalControlsRuleUrlFilterAdapter(layoutResId: Int, data: MutableList<ParentalControlsRuleUrlFilterItemBean>) :
    BaseQuickAdapter<ParentalControlsRuleUrlFilterItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ParentalControlsRuleUrlFilterItemBean) {
        val checkView = holder.getView<MFCommonCheckView>(R.id.iv_check)
        // The check box appears only in edit mode.
        checkView.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
        checkView.setChecked(item.isChecked)
        holder.setText(R.id.tv_url_name, item.url.url ?: "")
    }

    // 是否存在选中项
    fun hasCheckedItem() = data.find { it.isChecked } != null
}
