/*
 * Edits the router's timed-reboot settings on one page of a multi-page flow. Throttled click
 * streams and picker selections are routed to handler objects chosen by an index, and changes in
 * the shared RebootViewModel are observed through RouterRebootTimedAction. The view model is
 * scoped to the activity, so rebootInfo, effectiveDay and switchPage are shared with the other
 * pages; leaving this page means setting switchPage to Reboot. The hour and minute pickers are
 * found in initViews and filled in initData, so initData depends on initViews having run.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootViewPageType
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.RebootViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.PickerView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import app.callback.CallbackDispatcher
import io.reactivex.rxjava3.kotlin.addTo
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class RouterRebootTimedFragment : BaseWelmeRexFragment() {

    val viewModel: RebootViewModel by activityViewModels()

    /**
     * Not assigned in this class; reading it before it is assigned, as onRightViewClick does,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mRouterRebootInfo: RouterRebootInfo

    lateinit var mRebootSwitchView: SwitchView

    lateinit var timedContainer: ViewGroup

    lateinit var mItemRebootTimedView: ProductDeviceItemWidget

    lateinit var mItemEffectiveView: ViewGroup
    lateinit var effectiveDesc: TextView
    lateinit var mItemRepeatTimesView: ProductDeviceItemWidget
    lateinit var mTimedWheelView: ViewGroup
    lateinit var mTimedHourView: PickerView
    lateinit var mTimedMinuteView: PickerView

    /**
     * Filled by initData with zero-padded labels: 24 hours "00" to "23" and 60 minutes "00" to
     * "59".
     */
    val hours = ArrayList<String>()
    val minutes = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_router_reboot_timed_fragment
    }

    override fun initViews(root: View) {
        mRebootSwitchView = root.findViewById(R.id.switch_view_reboot_switch)

        timedContainer = root.findViewById(R.id.ll_router_reboot_timed_container)

        mItemRebootTimedView = root.findViewById(R.id.device_item_reboot_timed)

        mItemEffectiveView = root.findViewById(R.id.constraint_layout_effective)
        effectiveDesc = root.findViewById(R.id.tv_effective_desc)
        mItemRepeatTimesView = root.findViewById(R.id.device_item_repeat_times)
        mTimedWheelView = root.findViewById(R.id.vg_wheel_timed)
        mTimedHourView = root.findViewById(R.id.picker_view_timed_hour)
        mTimedMinuteView = root.findViewById(R.id.picker_view_timed_minute)

        // The same white is restored to the timed item's description by hideWheel.
        val textColor = resources.getColor(R.color.app_txt_color_FF_FFFFFF)
        mItemRebootTimedView.setDescTextColor(textColor)
        mTimedHourView.setTextColor(textColor)
        mTimedMinuteView.setTextColor(textColor)

        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // double tap reaches the handler once; each subscription joins disposables so it ends with
        // that container.
        root.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(RebootViewClickHandler(this, 1), ClickErrorHandlers.rootClickError)
            .addTo(disposables)

        // Subscribing sets a click listener on the wheel container, which makes it clickable, so
        // taps inside the wheel are handled here and do not reach the root view's listener.
        mTimedWheelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ViewClickConsumer(10), ClickErrorHandlers.wheelClickError)
            .addTo(disposables)

        mRebootSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(RebootViewClickHandler(this, 2), ClickErrorHandlers.rebootSwitchClickError)
            .addTo(disposables)

        mItemRebootTimedView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(RebootViewClickHandler(this, 3), ClickErrorHandlers.rebootTimedClickError)
            .addTo(disposables)

        // Both pickers report selections to the same kind of dispatcher, index 19.
        mTimedHourView.setOnSelectListener(CallbackDispatcher(this, 19))
        mTimedMinuteView.setOnSelectListener(CallbackDispatcher(this, 19))

        mItemEffectiveView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(RebootViewClickHandler(this, 4), ClickErrorHandlers.effectiveClickError)
            .addTo(disposables)
        mItemRepeatTimesView.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(RebootViewClickHandler(this, 0), ClickErrorHandlers.repeatTimesClickError)
            .addTo(disposables)
    }

    /**
     * Acts only while the wheel is showing: it hides the wheel and restores the white description
     * colour. Back, finishHost and save all call it first, so the picker never stays open when the
     * page changes.
     */
    fun hideWheel() {
        if (mTimedWheelView.visibility != View.GONE) {
            mTimedWheelView.visibility = View.GONE
            mItemRebootTimedView.setDescTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        }
    }

    /**
     * The wheel is hidden in either case. Back is consumed (true) only while this fragment is
     * visible, after switching to the Reboot page; otherwise false lets other back handling run.
     */
    override fun interceptBackPressed(): Boolean {
        hideWheel()
        return if (this@RouterRebootTimedFragment.isVisible) {
            viewModel.switchPage.value = RouterRebootViewPageType.Reboot
            true
        } else {
            false
        }
    }

    override fun finishHost() {
        hideWheel()
        viewModel.switchPage.value = RouterRebootViewPageType.Reboot
    }

    override fun onRightViewClick(view: View) {
        hideWheel()
        // Saves the edited mRouterRebootInfo through the view model, with
        // RouterRebootTimedAction(this, 2) receiving the result and disposables owning the
        // request.
        viewModel.setRouterRebootInfo(disposables, mRouterRebootInfo,
            RouterRebootTimedAction(
                this,
                2
            )
        )
    }

    override fun initData() {
        for (i in 0..23) {
            // "%02d" pads single digits, e.g. 7 becomes "07".
            hours.add("%02d".format(i))
        }
        for (i in 0..59) {
            minutes.add("%02d".format(i))
        }
        mTimedHourView.setData(hours)
        mTimedMinuteView.setData(minutes)
        // Observing with this fragment as lifecycle owner delivers updates only while it is
        // started and stops when it is destroyed.
        viewModel.rebootInfo.observe(this, ObserverFunctionAdapter(RouterRebootTimedAction(this, 0), 7))
        viewModel.effectiveDay.observe(this, ObserverFunctionAdapter(RouterRebootTimedAction(this, 1), 7))
    }
}
