/*
 * Binds RouterChildProtectionBean rows into ChildProtectionViewHolder, resizing each row for edit
 * mode and, for online devices on an SR120C with firmware 107 or later, showing a
 * temporary-network control with a live count-down. Each count-down timer is kept both on its
 * holder and in countDownTimers, keyed by the count-down view's hash code, so a rebound holder
 * replaces its own entry and the activity can cancel every timer in onDestroy. The activity sets
 * editMode and must call notifyDataSetChanged for it to take effect.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionBean
import app.firmware.DeviceIconResolver
import app.product.action.ProductServiceCache
import java.util.Calendar

class ChildProtectionAdapter(list: ArrayList<RouterChildProtectionBean>) :
    BaseQuickAdapter<RouterChildProtectionBean, BaseViewHolder>(0, list) {
    /**
     * Read only in convert: it picks the row margins and width and whether the check icon shows.
     */
    var editMode = false
    val countDownTimers = SparseArray<CountDownTimer>()

    init {
        // Clicks on the check icon and the temporary-network text go to the item-child-click
        // listener, not the item-click listener.
        addChildClickViewIds(R.id.iv_check, R.id.tv_device_temporary)
    }

    override fun convert(viewHolder: BaseViewHolder, dataBean: RouterChildProtectionBean) {
        // The cast holds because onCreateDefViewHolder only creates ChildProtectionViewHolder.
        val childProtectionViewHolder = viewHolder as ChildProtectionViewHolder
        val llContent = childProtectionViewHolder.getView<LinearLayout>(R.id.ll_content)
        llContent.setOnClickListener {
            // layoutPosition is read when the click happens, so a row that has moved still reports
            // its current position.
            setOnItemClick(it, childProtectionViewHolder.layoutPosition)
        }
        val layoutParams = llContent.layoutParams as ViewGroup.MarginLayoutParams
        if (editMode) {
            layoutParams.leftMargin =
                com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.space_local)
            layoutParams.rightMargin = 0
            // In edit mode the row gets a fixed width of the real screen width minus two global
            // spacings, shifted right by the local spacing; otherwise it fills the parent with a
            // right margin.
            layoutParams.width = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0] -
                    com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.space_global) * 2
        } else {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin =
                com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.space_global)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        llContent.layoutParams = layoutParams

        childProtectionViewHolder.setGone(R.id.iv_check, editMode.not())
        childProtectionViewHolder.setImageResource(
            R.id.iv_check,
            if (dataBean.isChecked)
                R.drawable.product_lib_item_red_checked_icon
            else
                R.drawable.product_lib_item_red_normal_icon
        )
        childProtectionViewHolder.setText(
            R.id.tv_device_name,
            dataBean.greenNetDevice.name
        )
        childProtectionViewHolder.setImageResource(
            R.id.iv_device_type_icon,
            DeviceIconResolver.resolveDeviceIcon(dataBean.deviceInfo)
        )
        // A netState of "1" is the only case that can show the temporary-network row; any other
        // value hides it.
        if ("1" == dataBean.deviceInfo.netState) {
            if (null != childProtectionViewHolder.countDownTimer) {
                // A recycled holder may still run a timer from its previous item, which would keep
                // writing to this row.
                childProtectionViewHolder.countDownTimer?.cancel()
            }
            val productService = ProductServiceCache.getCurrentService()
            val fwVersionInt = productService.getFwVersion()
            val deviceModel = productService.deviceModel
            // The temporary-network controls appear only for the SR120C model at firmware 107 or
            // later.
            if (deviceModel == ProductType.ROUTER_SR120C.deviceModelName && fwVersionInt >= 107
            ) {
                childProtectionViewHolder.setGone(
                    R.id.ll_bottom_content,
                    false
                )
                childProtectionViewHolder.setGone(
                    R.id.tv_device_temporary, false
                )
                if (dataBean.greenNetDevice.isTempNetworkEnable()) {
                    childProtectionViewHolder.setText(
                        R.id.tv_device_temporary,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_child_protection_cancel_temp_network)
                    )
                    childProtectionViewHolder.setGone(
                        R.id.tv_device_count_down,
                        false
                    )
                    var startTimestamp: Long = 0L
                    // A value that cannot be parsed is left at 0 rather than failing the bind.
                    try {
                        startTimestamp = dataBean.greenNetDevice.startTimestamp?.toLong() ?: 0L
                    } catch (e: Exception) {
                    }
                    var totalTime: Long = 0L
                    try {
                        totalTime = dataBean.greenNetDevice.totalTime?.toLong() ?: 0L
                    } catch (e: Exception) {
                    }
                    val c = Calendar.getInstance()
                    // Current time in seconds, matching startTimestamp and totalTime as used in
                    // the subtraction below.
                    val curTime = c.timeInMillis / 1000

                    var restTime = totalTime

                    // Example: start 1000, total 600, now 1200 gives 400 s left and a 400000 ms
                    // timer. A start time in the future leaves the whole total.
                    if (curTime >= startTimestamp) {
                        restTime -= (curTime - startTimestamp)
                    }
                    // Once the time has run out, no new timer is started.
                    if (restTime >= 0) {
                        childProtectionViewHolder.countDownTimer =
                            ChildProtectionCountDownTimer(
                                childProtectionViewHolder,
                                restTime * 1000
                            ).start()
                        // Keyed by the count-down view's hash code, so rebinding the same holder
                        // overwrites its entry instead of adding another.
                        countDownTimers.put(
                            childProtectionViewHolder.getView<View>(R.id.tv_device_count_down).hashCode(),
                            childProtectionViewHolder.countDownTimer
                        )
                    }
                } else {
                    childProtectionViewHolder.setText(
                        R.id.tv_device_temporary,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_child_protection_add_temp_network)
                    )
                    childProtectionViewHolder.setGone(
                        R.id.tv_device_count_down, true
                    )
                }
            } else {
                childProtectionViewHolder.setGone(
                    R.id.ll_bottom_content,
                    true
                )
                childProtectionViewHolder.setGone(
                    R.id.tv_device_temporary, true
                )
                childProtectionViewHolder.setGone(
                    R.id.tv_device_count_down, true
                )
            }
        } else {
            // Offline devices stop any running count-down and hide the whole bottom row.
            childProtectionViewHolder.countDownTimer?.cancel()
            childProtectionViewHolder.setGone(R.id.ll_bottom_content, true)
            childProtectionViewHolder.setGone(R.id.tv_device_temporary, true)
            childProtectionViewHolder.setGone(R.id.tv_device_count_down, true)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ChildProtectionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sr120c_child_protection_recycler_item, parent, false)
        ).also {
            // A new holder starts with no timer, so convert's cancel calls have nothing to stop.
            it.countDownTimer = null
        }
    }
}
