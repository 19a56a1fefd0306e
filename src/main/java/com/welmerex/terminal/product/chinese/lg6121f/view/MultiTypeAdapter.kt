/*
 * Binds the rows of one RecyclerView list, where a single adapter instance serves exactly one row
 * kind chosen by itemType at construction. BaseQuickAdapter inflates the given layout for each row
 * and calls convert, which casts the item to the bean class tied to that kind and writes text,
 * visibility, switch state and progress into the holder's views. The list must hold only beans of
 * the matching class, and the layout must contain every view id that branch uses. A mismatched
 * item fails the cast with ClassCastException, and a missing id fails when the holder looks the
 * view up. The no-argument constructor is a ready-made setup for the cellular traffic rows.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.os.Build
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficConsumeType
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.MobileNetworkItemBean
import com.welmerex.terminal.product.chinese.lg6121f.model.twoDecimal
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootTimedEffectiveDayBean
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedEffectiveDayBean
import com.welmerex.terminal.product.chinese.sr120c.model.RouterRepeatTimesBean
import com.welmerex.terminal.user.model.ProductHelpManualUrlBean
import com.welmerex.terminal.widget.widget.SwitchView
import kotlin.math.roundToInt

/**
 * Every row uses the same layout and the same itemType, so one list never mixes row kinds.
 */
class MultiTypeAdapter(
    @LayoutRes
    layoutResId: Int,
    private val itemType: Int,
    data: MutableList<Any>?
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    /**
     * Values 0 to 9 each select a branch in convert. Any other itemType falls through to the else
     * branch, which expects ProductHelpManualUrlBean items.
     */
    companion object {
        const val TYPE_PARAMETER_SETTINGS = 0

        const val TYPE_CELLULAR_TRAFFIC_MANAGEMENT = 1

        const val TYPE_REBOOT_EFFECTIVE_DAY = 2

        const val TYPE_WIFI_SLEEP_DAY = 3

        const val TYPE_REPEAT = 4

        const val TYPE_REBOOT_EFFECTIVE_DAY_WHITE = 5

        const val TYPE_WIFI_SLEEP_DAY_WHITE = 6

        const val TYPE_REBOOT_EFFECTIVE_DAY_RED = 7

        const val TYPE_WIFI_SLEEP_DAY_RED = 8

        const val TYPE_REPEAT_RED = 9
    }

    /**
     * Starts with null data, so the list is supplied later. It registers these child view ids so
     * that taps on the mask, the more icon, the limit switch and the two rows reach the adapter's
     * child-click listener. The primary constructor registers no click ids, so callers using it
     * must add their own.
     */
    constructor() : this(R.layout.lg6121f_cellular_traffic_management_recycler_item, TYPE_CELLULAR_TRAFFIC_MANAGEMENT, null) {
        addChildClickViewIds(
            R.id.v_traffic_item_max_mask,
            R.id.iv_traffic_item_more,
            R.id.switch_view_traffic_limit_value,
            R.id.ll_flow_calibration,
            R.id.ll_statistical_date
        )
    }

    /**
     * The branch is picked from itemType, not from the runtime class of the item.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        when(itemType) {
            TYPE_PARAMETER_SETTINGS -> {
                (item as MobileNetworkItemBean).run {
                    holder.setText(R.id.tv_params_key, this.key)
                    holder.setText(R.id.tv_params_value, this.value)
                }
            }
            TYPE_CELLULAR_TRAFFIC_MANAGEMENT -> {
                (item as CellularTrafficViewBean).run {
                    holder.setText(R.id.tv_traffic_item_section, this.section)
                    // The more icon appears only for rows whose consumeType is MONTH.
                    holder.setGone(R.id.iv_traffic_item_more, this.consumeType != CellularTrafficConsumeType.MONTH)
                    holder.setText(R.id.tv_traffic_item_consume_key, this.consumeKey)
                    // Each traffic getter returns a Pair. Its first element is a numeric amount
                    // shown through twoDecimal, and its second element carries the unit label.
                    val totalTrafficValueAndUnitPair = this.getTotalTrafficValueAndUnit()
                    holder.setText(R.id.tv_traffic_item_consume_value, totalTrafficValueAndUnitPair.first.twoDecimal())
                    holder.setText(R.id.tv_traffic_item_consume_value_unit, totalTrafficValueAndUnitPair.second.unit)
                    holder.setText(R.id.tv_traffic_item_upload_key, this.uploadKey)
                    val uploadTrafficPair = this.getUploadTrafficPair()
                    holder.setText(R.id.tv_traffic_item_upload_value, uploadTrafficPair.first.twoDecimal())
                    holder.setText(R.id.tv_traffic_item_upload_value_unit, uploadTrafficPair.second.unit)
                    holder.setText(R.id.tv_traffic_item_download_key, this.downloadKey)
                    val downloadTrafficPair = this.getDownloadTrafficPair()
                    holder.setText(R.id.tv_traffic_item_download_value, downloadTrafficPair.first.twoDecimal())
                    holder.setText(R.id.tv_traffic_item_download_value_unit, downloadTrafficPair.second.unit)
                    val groupProgressBar = holder.getView<Group>(R.id.group_progress_bar)
                    val progressBarCurrentTraffic = holder.getView<ProgressBar>(R.id.progress_bar_current_traffice)
                    // This is the default tip. The limit-exceeded branch below replaces it, while
                    // a row without a limit keeps it.
                    holder.setText(R.id.tv_traffice_item_current_traffic_tips, this.getCurrentTrafficLimitTips())
                    holder.setText(R.id.tv_traffic_item_limit_key, this.limitKey)
                    val switchViewTrafficLimitValue = holder.getView<SwitchView>(R.id.switch_view_traffic_limit_value)
                    val groupTrafficItemMax = holder.getView<Group>(R.id.group_traffic_item_max)
                    holder.setText(R.id.tv_traffic_item_max_key, this.maxKey)
                    holder.setText(R.id.tv_traffic_item_max_value, this.getCurrentTrafficLimitDescription())
                    // With no limit set, the switch is turned off, the maximum row and the bar are
                    // hidden, and progress is reset to 0. Because holders are recycled, this reset
                    // stops a bar from a previously bound row from carrying over.
                    if (!this.isLimit) {
                        switchViewTrafficLimitValue.isChecked = false
                        groupTrafficItemMax.visibility = View.GONE
                        groupProgressBar.visibility = View.GONE
                        // setProgress(int, boolean) animates the change and exists only from API
                        // 24 (N). Older devices set the progress property directly, with no
                        // animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            progressBarCurrentTraffic.setProgress(0, true)
                        } else {
                            progressBarCurrentTraffic.progress = 0
                        }
                    } else {
                        switchViewTrafficLimitValue.isChecked = true
                        groupTrafficItemMax.visibility = View.VISIBLE
                        groupProgressBar.visibility = View.VISIBLE
                        // Equal values count as exceeded. For example, a total of 2.0 against a
                        // maximum of 2.0 takes the red, 100% path.
                        if (this.getTotalTrafficValue() >= this.getMaxTrafficValue()) {
                            holder.setText(R.id.tv_traffice_item_current_traffic_tips, this.getExceedTrafficTips())
                            // The drawable is set on every bind in both branches because a
                            // recycled holder may still carry the other colour.
                            progressBarCurrentTraffic.progressDrawable = AppCompatResources.getDrawable(context, R.drawable.lg6121f_cellular_traffic_progressbar_red)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                progressBarCurrentTraffic.setProgress(100, true)
                            } else {
                                progressBarCurrentTraffic.progress = 100
                            }
                        } else {
                            progressBarCurrentTraffic.progressDrawable = AppCompatResources.getDrawable(context, R.drawable.lg6121f_cellular_traffic_progressbar_blue)
                            // The bar percentage is total divided by max, times 100, then rounded.
                            // For example, 1.5 of 2.0 gives 0.75 × 100 = 75. This branch runs only
                            // when total is below max, so the result stays under 100.
                            val progress = (this.getTotalTrafficValue() / this.getMaxTrafficValue() * 100).roundToInt()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                progressBarCurrentTraffic.setProgress(progress, true)
                            } else {
                                progressBarCurrentTraffic.progress = progress
                            }
                            // Sets the normal tip again in case a recycled holder showed the
                            // exceeded tip.
                            holder.setText(R.id.tv_traffice_item_current_traffic_tips, this.getCurrentTrafficLimitTips())
                        }
                    }
                }
            }
            // The day and repeat branches all follow one pattern: a name plus a checkmark for the
            // selected state. BaseViewHolder.setVisible toggles between VISIBLE and INVISIBLE, so
            // the checkmark keeps its space and the row width does not shift.
            TYPE_REBOOT_EFFECTIVE_DAY -> {
                (item as RouterRebootTimedEffectiveDayBean).run {
                    holder.setText(R.id.tv_name, this.name)
                    holder.setVisible(R.id.iv_selected, this.isSelected)
                }
            }
            TYPE_WIFI_SLEEP_DAY -> {
                (item as WifiTimedEffectiveDayBean).run {
                    holder.setText(R.id.tv_name, this.name)
                    holder.setVisible(R.id.iv_selected, this.isSelected)
                }
            }
            TYPE_REPEAT -> {
                (item as RouterRepeatTimesBean).run {
                    holder.setText(R.id.tv_repeat_times_name, this.name)
                    holder.setVisible(R.id.iv_repeat_times_selected, this.isSelected)
                }
            }
            // The WHITE variants cast to the sr4201sa bean classes, which share simple names with
            // the sr1041h imports, but they still use this module's view ids.
            TYPE_REBOOT_EFFECTIVE_DAY_WHITE -> {
                (item as com.welmerex.terminal.product.chinese.sr4201sa.model.RouterRebootTimedEffectiveDayBean).run {
                    holder.setText(R.id.tv_name, this.name)
                    holder.setVisible(R.id.iv_selected, this.isSelected)
                }
            }
            TYPE_WIFI_SLEEP_DAY_WHITE -> {
                (item as com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedEffectiveDayBean).run {
                    holder.setText(R.id.tv_name, this.name)
                    holder.setVisible(R.id.iv_selected, this.isSelected)
                }
            }
            // The RED variants take both the bean class and the view ids from the cross module.
            // The layout passed in must therefore define those ids.
            TYPE_REBOOT_EFFECTIVE_DAY_RED -> {
                (item as com.welmerex.terminal.product.cross.xr2142t.model.RouterRebootTimedEffectiveDayBean).run {
                    holder.setText(com.welmerex.terminal.product.cross.R.id.tv_name, this.name)
                    holder.setVisible(com.welmerex.terminal.product.cross.R.id.iv_selected, this.isSelected)
                }
            }
            TYPE_WIFI_SLEEP_DAY_RED -> {
                (item as com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedEffectiveDayBean).run {
                    holder.setText(com.welmerex.terminal.product.cross.R.id.tv_name, this.name)
                    holder.setVisible(com.welmerex.terminal.product.cross.R.id.iv_selected, this.isSelected)
                }
            }
            // The RED repeat variant takes its bean and ids from the overseas module.
            TYPE_REPEAT_RED -> {
                (item as com.welmerex.terminal.product.overseas.model.RouterRepeatTimesBean).run {
                    holder.setText(com.welmerex.terminal.product.overseas.R.id.tv_repeat_times_name, this.name)
                    holder.setVisible(com.welmerex.terminal.product.overseas.R.id.iv_repeat_times_selected, this.isSelected)
                }
            }
            else -> {
                (item as ProductHelpManualUrlBean).run {
                    // This fallback sets only the title, and the layout passed in must contain the
                    // user module's tv_product_title.
                    holder.setText(com.welmerex.terminal.user.R.id.tv_product_title, this.title)
                }
            }
        }
    }


}
