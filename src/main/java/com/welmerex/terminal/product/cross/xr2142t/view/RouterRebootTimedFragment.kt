/*
 * Edits a router's timed-reboot settings: an on/off switch, an hour and minute wheel, an
 * effective-day row and a repeat switch. initData asks RebootViewModel to load the reboot info and
 * routes both rebootInfo and effectiveDay updates through RebootTimedUpdateHandler instances bound
 * to this fragment. Row clicks are throttled to 500 ms and handed to RouterRebootTimedConsumer
 * with a case number. Wheel selections instead call setRouterRebootInfoContent on
 * mRouterRebootInfo directly. The toolbar's right button hides the wheel and submits
 * mRouterRebootInfo through setRouterRebootInfo.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.RouterRebootViewPageType
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.RebootViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.PickerView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class RouterRebootTimedFragment : BaseWelmeRexFragment() {

    val viewModel: RebootViewModel by activityViewModels()
    lateinit var mRebootSwitchView: SwitchView
    private lateinit var timedContainer: ViewGroup
    lateinit var mItemRebootTimedView: ProductDeviceItemWidget
    private lateinit var mItemEffectiveView: ViewGroup
    private lateinit var effectiveDescText: TextView
    // The names RebootTimedUpdateHandler reads.
    val mRouterTimedContainer get() = timedContainer
    val mItemEffectiveDescView get() = effectiveDescText
    lateinit var mItemRepeatTimesView: ProductDeviceItemWidget
    lateinit var mTimedWheelView: ViewGroup
    lateinit var mTimedHourView: PickerView
    lateinit var mTimedMinuteView: PickerView

    /**
     * Read by both wheel listeners and by onRightViewClick. Because it is lateinit, any of them
     * firing before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mRouterRebootInfo: RouterRebootInfo
    val hours: ArrayList<String> = arrayListOf()
    val minutes: ArrayList<String> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.x1_router_reboot_timed_fragment
    }

    override fun initData() {
        viewModel.getRouterRebootInfo(disposables)

        // Builds two-digit labels, 00 to 23 and 00 to 59, so index i in each list holds the value
        // i; index 7 is "07".
        for (i: Int in 0 until 24) {
            hours.add(String.format("%02d", i))
        }
        for (i: Int in 0 until 60) {
            minutes.add(String.format("%02d", i))
        }
        // The pickers are lateinit views assigned in initViews, so this line requires initViews to
        // have run before initData.
        mTimedHourView.setData(hours)
        mTimedMinuteView.setData(minutes)
        // Observing with the fragment as owner stops delivery once the fragment's lifecycle is
        // destroyed.
        viewModel.rebootInfo.observe(this, LiveDataObserverDispatcher(RebootTimedUpdateHandler(this, 0), 26))
        // A day list published by the effective-day page is written into mRouterRebootInfo here.
        viewModel.effectiveDay.observe(this, LiveDataObserverDispatcher(RebootTimedUpdateHandler(this, 1), 27))
    }

    override fun initViews(root: View) {
        mRebootSwitchView = root.findViewById(R.id.switch_view_reboot_switch)
        timedContainer = root.findViewById(R.id.ll_router_reboot_timed_container)
        mItemRebootTimedView = root.findViewById(R.id.device_item_reboot_timed)
        mItemEffectiveView = root.findViewById(R.id.constraint_layout_effective)
        effectiveDescText = root.findViewById(R.id.tv_effective_desc)
        mItemRepeatTimesView = root.findViewById(R.id.device_item_repeat_times)
        mTimedWheelView = root.findViewById(R.id.vg_wheel_timed)
        mTimedHourView = root.findViewById(R.id.picker_view_timed_hour)
        mTimedMinuteView = root.findViewById(R.id.picker_view_timed_minute)
        // The same white is reapplied to the time row by hideWheelView when the wheel closes.
        val whiteColor = resources.getColor(R.color.app_txt_color_FF_FFFFFF)
        mItemRebootTimedView.setDescTextColor(whiteColor)
        mTimedHourView.setTextColor(whiteColor)
        mTimedMinuteView.setTextColor(whiteColor)

        // A click anywhere on the root closes the wheel. Errors go to the given consumer rather
        // than to RxJava's global error handler.
        root.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe( {
            hideWheelView()
        },SilentErrorConsumer.SILENT_0).also { d ->
            d.addTo(disposables)
        }
        // Making the wheel clickable lets it take taps inside its own area, so they do not reach
        // the root and close it.
        mTimedWheelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe( {
            // 点击定时重启时间框内部区域，不做动作
        },SilentErrorConsumer.SILENT_1).also { d ->
            d.addTo(disposables)
        }
        mRebootSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe( {
            hideWheelView()
            RouterRebootTimedConsumer(this, 2).accept(Unit)
        },SilentErrorConsumer.SILENT_2).also { d ->
            d.addTo(disposables)
        }
        mItemRebootTimedView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe( {
            RouterRebootTimedConsumer(this, 3).accept(Unit)
        },SilentErrorConsumer.SILENT_3).also { d ->
            d.addTo(disposables)
        }
        // Both pickers pass the same four arguments. A move on either wheel recomputes the content
        // from the hour and minute pair together.
        mTimedHourView.setOnSelectListener { _, _ ->
            viewModel.setRouterRebootInfoContent(mRouterRebootInfo, mTimedHourView,
                mTimedMinuteView, mItemRebootTimedView)
        }
        mTimedMinuteView.setOnSelectListener { _, _ ->
            viewModel.setRouterRebootInfoContent(mRouterRebootInfo, mTimedHourView,
                mTimedMinuteView, mItemRebootTimedView)
        }
        mItemEffectiveView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe( {
            RouterRebootTimedConsumer(this, 4).accept(Unit)
        }, ClickErrorHandler.ERROR_EFFECTIVE).also { d ->
            d.addTo(disposables)
        }
        // Only the row's inner switchView is listened to, so taps elsewhere on the repeat row do
        // nothing.
        mItemRepeatTimesView.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).
        subscribe( {
            RouterRebootTimedConsumer(this, 0).accept(Unit)
        }, ClickErrorHandler.ERROR_REPEAT).also { d ->
            d.addTo(disposables)
        }
    }

    /**
     * Closes the wheel before submitting. The completion callback given to setRouterRebootInfo is
     * empty.
     */
    override fun onRightViewClick(view: View) {
        hideWheelView()
        viewModel.setRouterRebootInfo(disposables, mRouterRebootInfo) {
            // 设置定时重启后的回调
        }
    }

    fun hideWheelView() {
        // The colour is reset only when the wheel was showing. Calling this while the wheel is
        // already GONE changes nothing.
        if (mTimedWheelView.visibility != View.GONE) {
            mTimedWheelView.visibility = View.GONE
            mItemRebootTimedView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }
    }
}
