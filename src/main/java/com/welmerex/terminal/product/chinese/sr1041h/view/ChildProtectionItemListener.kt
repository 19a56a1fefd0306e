/*
 * Handles taps on the child-protection device list. A tap on a row's check icon, or a tap on a row
 * while editMode is set, flips that row's isChecked and redraws the row. It then enables the
 * delete control only while some row is checked, and labels the left title "unselect all" when
 * every row is checked or "select all" otherwise. Outside edit mode, a row tap puts the row's
 * greenDevice into the activity's view model and opens the detail screen.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionViewBean

class ChildProtectionItemListener(private val activity: ChildProtectionActivity) : OnItemClickListener, OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_check -> {
                // position indexes the activity's own adapter data, not the adapter argument, so
                // both must be the same list. This branch does not check editMode.
                val data = activity.adapter.data[position] as ChildProtectionViewBean
                data.isChecked = !data.isChecked
                activity.adapter.notifyItemChanged(position)
                activity.deleteDeviceView.setViewEnable(activity.adapter.hasCheckedItem())
                // Returns at the first unchecked row. For example, with rows 0 and 1 checked and
                // row 2 unchecked, the title becomes "select all".
                for (bean in activity.adapter.data) {
                    if (!bean.isChecked) {
                        activity.setLeftTitle(
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.product_router_bar_select_all
                            )
                        )
                        return
                    }
                }
                // Reached only when the loop found no unchecked row.
                activity.setLeftTitle(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_unselect_all))
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = activity.adapter.data[position] as ChildProtectionViewBean
        if (activity.editMode) {
            data.isChecked = !data.isChecked
            activity.adapter.notifyItemChanged(position)
            activity.deleteDeviceView.setViewEnable(activity.adapter.hasCheckedItem())
            // Uses the same every-row-checked rule as the loop in onItemChildClick, written with
            // all.
            activity.setLeftTitle(com.bumptech.glide.CommonUtils.getString(activity, if (activity.adapter.data.all { it.isChecked }) R.string.product_router_bar_unselect_all else R.string.product_router_bar_select_all))
        } else {
            // deviceData is set before startActivity, so the device is already in the view model
            // when the detail screen is launched.
            activity.viewModel.deviceData.value = data.greenDevice
            activity.startActivity(Intent(activity, ChildProtectionDetailActivity::class.java))
        }
    }
}
