/*
 * Binds child-protection device beans into RecyclerView rows, with a shared edit-mode flag that
 * shifts each row to make room for a check icon. convert reads isEditMode and each item's
 * isChecked on every bind, so callers change those and then notify the adapter. Each row shows a
 * name, a MAC address and a type icon, and the check icon and temporary label are registered as
 * child click views. countDownTimers is a SparseArray of timers that the activity cancels on
 * destroy.
 */
package com.welmerex.terminal.product.overseas.view

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.firmware.DeviceIconResolver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionBean

/**
 * The layout id is 0 because holders are inflated in onCreateDefViewHolder instead.
 */
class ChildProtectionAdapter(
    data: ArrayList<RouterChildProtectionBean>
) : BaseQuickAdapter<RouterChildProtectionBean, ChildProtectionViewHolder>(
    0,
    data
) {

    var isEditMode = false

    /** Name the split-out click and refresh handlers use for [isEditMode]. */
    var editMode: Boolean
        get() = isEditMode
        /**
         * The JvmName is needed because the isEditMode property already generates a JVM setter
         * named setEditMode, and this setter would clash with it.
         */
        @JvmName("assignEditMode") set(value) {
            isEditMode = value
        }
    val countDownTimers: SparseArray<CountDownTimer> = SparseArray()

    init {
        // Taps on these two ids go to the item child click listener rather than the row click
        // listener.
        addChildClickViewIds(R.id.iv_check, R.id.tv_device_temporary)
    }

    override fun convert(holder: ChildProtectionViewHolder, item: RouterChildProtectionBean) {
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)
        // Set on every bind, since holders are reused across items.
        llContent.setOnClickListener(com.chad.library.adapter.base.RowClickListener(this, holder, 17))
        val layoutParams = llContent.layoutParams as ViewGroup.MarginLayoutParams
        // Edit mode indents the row by space_local and fixes its width to the screen width minus
        // twice space_global, e.g. a 1080 px screen with a 32 px space_global gives 1016 px.
        // Normal mode fills the parent and keeps a space_global right margin.
        if (isEditMode) {
            layoutParams.leftMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.space_local)
            layoutParams.rightMargin = 0
            layoutParams.width =
                com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0] - 2 * com.bumptech.glide.CommonUtils.dimensionPixelSize(
                    R.dimen.space_global
                )
            // Reassigning layoutParams makes the view lay out again; changing the fields of the
            // object alone would not.
            llContent.layoutParams = layoutParams
        } else {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = com.bumptech.glide.CommonUtils.dimensionPixelSize(R.dimen.space_global)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            llContent.layoutParams = layoutParams
        }
        // The check icon is only visible in edit mode, and its drawable follows item.isChecked.
        holder.setGone(R.id.iv_check, !isEditMode)
        holder.setImageResource(
            R.id.iv_check,
            if (item.isChecked) R.drawable.overseas_item_red_checked_icon else R.drawable.overseas_item_red_normal_icon
        )
        holder.setText(R.id.tv_device_name, item.greenNetDevice.name)
        holder.setText(R.id.device_mac, item.deviceInfo.mac)
        holder.setImageResource(R.id.iv_device_type_icon, DeviceIconResolver.resolveDeviceIcon(item.deviceInfo))
        // When netState is "1", any timer attached to this holder is cancelled first; in both
        // branches the bottom area, the temporary label and the countdown are hidden.
        if ("1" == item.deviceInfo.netState) {
            holder.countDownTimer?.cancel()
            holder.setGone(R.id.ll_bottom_content, true)
            holder.setGone(R.id.tv_device_temporary, true)
            holder.setGone(R.id.tv_device_count_down, true)
        } else {
            holder.setGone(R.id.ll_bottom_content, true)
            holder.setGone(R.id.tv_device_temporary, true)
            holder.setGone(R.id.tv_device_count_down, true)
        }
    }

    /**
     * A fresh holder starts with no timer, so the cancel in convert does nothing for new rows.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ChildProtectionViewHolder =
        ChildProtectionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.overseas_child_protection_recycler_item, parent, false)
        ).also { holder -> holder.countDownTimer = null }
}
