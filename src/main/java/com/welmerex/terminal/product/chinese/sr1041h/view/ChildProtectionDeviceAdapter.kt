/*
 * Binds ChildProtectionViewBean items to list rows, laid out by whether each item is in edit mode.
 * In edit mode convert shifts the row right, gives it a fixed width and shows the check view;
 * otherwise it sets a right margin and the width to -1. It also fills in the device name, icon and
 * checked state on every bind. hasCheckedItem scans the same data list, so it reflects checked
 * flags as set on the beans, not the views.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionViewBean
import com.welmerex.terminal.widget.widget.MFCommonCheckView
import app.firmware.DeviceIconResolver

class ChildProtectionDeviceAdapter(
    layoutResId: Int,
    data: MutableList<ChildProtectionViewBean>
) : BaseQuickAdapter<ChildProtectionViewBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ChildProtectionViewBean) {
        val layout = helper.getView<LinearLayout>(R.id.ll_content)

        // setOnClickListener holds one listener, so the listener attached on each bind replaces
        // the one left on a recycled view.
        layout.setOnClickListener(com.chad.library.adapter.base.RowClickListener(helper, this, 4))
        // This cast requires ll_content's parent to supply margin layout params; otherwise it
        // throws ClassCastException.
        val marginParams = layout.layoutParams as ViewGroup.MarginLayoutParams
        // In edit mode the row is shifted right to make room for the check box
        if (item.isEditMode) {
            marginParams.leftMargin = CommonUtils.dimensionPixelSize(R.dimen.len_24)
            marginParams.rightMargin = 0
            // Fixed width: the value at index 0 of CommonUtils.getRealScreenSize(CommonUtils.currentFragmentActivity()) minus twice len_16. For example,
            // 1080 with len_16 = 48 gives 1080 - 96 = 984.
            val screenWidth = CommonUtils.getRealScreenSize(CommonUtils.currentFragmentActivity())[0]
            marginParams.width = screenWidth - CommonUtils.dimensionPixelSize(R.dimen.len_16) * 2
        } else {
            marginParams.leftMargin = 0
            marginParams.rightMargin = CommonUtils.dimensionPixelSize(R.dimen.len_16)
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so outside edit mode the row fills its
            // parent.
            marginParams.width = -1
        }
        // Reassigning layoutParams makes the view request a new layout, so the changed margins and
        // width take effect.
        layout.layoutParams = marginParams

        // The check view is hidden whenever the item is not in edit mode.
        helper.setGone(R.id.iv_check, !item.isEditMode)
        helper.setText(R.id.tv_device_name, item.greenDevice.name)
        helper.setImageResource(R.id.iv_device_type_icon, DeviceIconResolver.resolveDeviceIcon(item.device))
        // The checked state is set on every bind because rows are recycled and would otherwise
        // keep a previous item's state.
        helper.getView<MFCommonCheckView>(R.id.iv_check).setChecked(item.isChecked)
    }

    /**
     * Returns true at the first checked item, and false when the data is empty or no item is
     * checked.
     */
    fun hasCheckedItem(): Boolean {
        for (item in data) {
            if (item.isChecked) {
                return true
            }
        }
        return false
    }
}
