/*
 * Screen for a router's timed-reboot settings that shares RebootViewModel with its host activity.
 * initViews must run before initData, because initData fills the hour and minute pickers that
 * initViews binds. initData requests the current settings and observes rebootInfo and effectiveDay
 * through RouterRebootTimedCallback tags 0 and 1. Each click source passes only its first event
 * per 500 ms to a RouterRebootTimedAction tag or RouterActionConsumer. Saving hides the wheel and
 * submits mRouterRebootInfo with callback tag 2.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.RebootViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.PickerView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * 设备定时重启设置Fragment
 */
class RouterRebootTimedFragment : BaseWelmeRexFragment() {

    /**
     * activityViewModels() returns the instance scoped to the host activity, so this fragment
     * shares it with anything else in that activity.
     */
    val viewModel: RebootViewModel by activityViewModels()

    //重启开关
    lateinit var mRebootSwitchView: SwitchView

    //定时重启设置内容
    lateinit var timedContainerView: ViewGroup

    //定时
    lateinit var mItemRebootTimedView: ProductDeviceItemWidget

    //有效日布局
    lateinit var mItemEffectiveView: ViewGroup

    //有效日文字
    lateinit var effectiveDescView: TextView

    //定时重启次数
    lateinit var mItemRepeatTimesView: ProductDeviceItemWidget

    //滚轮设置组件
    lateinit var mTimedWheelView: ViewGroup

    //小时
    lateinit var mTimedHourView: PickerView

    //分钟
    lateinit var mTimedMinuteView: PickerView

    /**
     * Must be assigned before onRightViewClick runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var mRouterRebootInfo: RouterRebootInfo //设备定时重启参数设置

    override fun getLayoutId(): Int {
        return R.layout.x1_router_reboot_timed_fragment
    }

    //小时数据
    val hourItems = ArrayList<String>()
    //分钟数据
    val minuteItems = ArrayList<String>()

    override fun initData() {

        //获取重启设置
        viewModel.getRouterRebootInfo(disposables)

        //初始化滚轮控件
        for(i in 0..23) hourItems.add(String.format("%02d", i))
        // Minutes are zero-padded like hours (00 to 23, 24 entries) and run 00 to 59, so index i
        // holds the text of value i; index 5 is "05".
        for(i in 0..59) minuteItems.add(String.format("%02d", i))
        // The pickers receive the lists only after both are filled.
        mTimedHourView.setData(hourItems)
        mTimedMinuteView.setData(minuteItems)

        //设备重启返回观察
        viewModel.rebootInfo.observe(
            this,
            ObserverFunctionAdapter(RouterRebootTimedCallback(this, 0), 10)
        )
        // Tag 1 sends effectiveDay updates to a different RouterRebootTimedCallback branch than
        // the rebootInfo observer uses.
        viewModel.effectiveDay.observe(
            this,
            ObserverFunctionAdapter(RouterRebootTimedCallback(this, 1), 10)
        )
    }

    override fun initViews(root: View) {

        // Every lateinit view is bound here first, because the lines below and initData
        // dereference them.
        mRebootSwitchView = root.findViewById(R.id.switch_view_reboot_switch)
        timedContainerView = root.findViewById(R.id.ll_router_reboot_timed_container)
        mItemRebootTimedView = root.findViewById(R.id.device_item_reboot_timed)
        mItemEffectiveView = root.findViewById(R.id.constraint_layout_effective)
        effectiveDescView = root.findViewById(R.id.tv_effective_desc)
        mItemRepeatTimesView = root.findViewById(R.id.device_item_repeat_times)
        mTimedWheelView = root.findViewById(R.id.vg_wheel_timed)
        mTimedHourView = root.findViewById(R.id.picker_view_timed_hour)
        mTimedMinuteView = root.findViewById(R.id.picker_view_timed_minute)

        // The time row's text and both wheels start white, and hideTimedWheel restores the row to
        // this same color.
        mItemRebootTimedView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mTimedHourView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        mTimedMinuteView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))

        // throttleFirst passes the first click and drops others for 500 ms, so taps at 0, 200 and
        // 600 ms deliver only those at 0 and 600. Root clicks go to action tag 1, with ROOT_CLICK
        // as the error handler.
        root.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            RouterRebootTimedAction(this, 1),
            RouterRebootTimedException.ROOT_CLICK
        ).addTo(disposables)
        //wheel点击
        mTimedWheelView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(RouterActionConsumer(14), RouterRebootTimedException.WHEEL_CLICK)
            .addTo(disposables)
        //开关重启
        mRebootSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            RouterRebootTimedAction(this, 2),
            RouterRebootTimedException.SWITCH_CLICK
        ).addTo(disposables)
        // The time row maps to action tag 3, and the switch above maps to tag 2. Each source has
        // its own error-handler constant.
        mItemRebootTimedView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            RouterRebootTimedAction(this, 3),
            RouterRebootTimedException.TIMED_ITEM_CLICK
        ).addTo(disposables)
        // Both wheels share dispatcher tag 0, so a pick on either wheel goes through the same
        // handling.
        mTimedHourView.setOnSelectListener(ListenerDispatcher(this, 0))
        mTimedMinuteView.setOnSelectListener(ListenerDispatcher(this, 0))
        //有效日
        mItemEffectiveView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                RouterRebootTimedAction(this, 4),
                RouterRebootTimedException.EFFECTIVE_DAY_CLICK
            )
            .addTo(disposables)
        // Only the switch inside the repeat-times row is observed, not the whole row, and it maps
        // to action tag 0.
        mItemRepeatTimesView.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            RouterRebootTimedAction(this, 0),
            RouterRebootTimedException.REPEAT_TIMES_CLICK
        ).addTo(disposables)
    }

    //隐藏滚轮
    fun hideTimedWheel() {
        // When the wheel is already GONE the color reset is skipped, so repeated calls change
        // nothing further.
        if (mTimedWheelView.visibility != View.GONE) {
            mTimedWheelView.visibility = View.GONE
            mItemRebootTimedView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }
    }

    //保存重启定时设置
    override fun onRightViewClick(view: View) {
        // Collapsing the wheel first returns the time row to its idle color. The values sent are
        // whatever mRouterRebootInfo holds at this moment.
        hideTimedWheel()
        //调用重启参数设置接口
        viewModel.setRouterRebootInfo(disposables, mRouterRebootInfo, RouterRebootTimedCallback(this, 2))
    }


    // The wheels, the settings and the time row under the names ListenerDispatcher (tag 0) uses.
    val timedHourView: PickerView get() = mTimedHourView
    val timedMinuteView: PickerView get() = mTimedMinuteView
    /**
     * The getter follows the same lateinit rule and throws until mRouterRebootInfo is set.
     */
    val routerRebootInfo: RouterRebootInfo get() = mRouterRebootInfo
    val itemRebootTimedView: ProductDeviceItemWidget get() = mItemRebootTimedView
}
