/*
 * Edits one WiFi timed rule held in the view model shared with the host activity. Each wifiTimed
 * value is stored in mWifiTimedViewBean, and updateViews draws it into the start, end,
 * effective-day and repeat rows. Throttled clicks on the start, end and effective rows go to
 * DataChangedCallback. The repeat switch writes its flag straight into the bean. Saving sends the
 * bean through addWifiTimed, and saving, back and finishHost all return by setting switchPage to
 * Timed.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.CommonUtils
import app.util.ProductAndUpdateHelpers
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiTimedRevisionViewModel
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.jakewharton.rxbinding4.view.clicks
import app.common.util.AppUtils
import java.util.concurrent.TimeUnit

class WifiTimedPeriodRevisionFragment : BaseWelmeRexFragment() {

    /**
     * Scoped to the activity, so this is the same instance the host activity observes, and
     * switchPage values set here reach its observer.
     */
    val viewModel: WifiTimedRevisionViewModel by activityViewModels()

    private lateinit var mItemStartView: ProductDeviceItemWidget
    private lateinit var mItemEndView: ProductDeviceItemWidget
    private lateinit var mItemEffectiveView: ViewGroup
    private lateinit var mItemEffectiveDescView: TextView
    lateinit var mItemRepeatTimesView: ProductDeviceItemWidget

    private val hourOptions: ArrayList<String> = ArrayList()
    private val minuteOptions: ArrayList<String> = ArrayList()

    private val hourBuffer = ArrayList<String>()
    private val minuteBuffer = ArrayList<String>()

    /**
     * Set only by the wifiTimed observer, so the repeat switch, updateViews and saving throw
     * UninitializedPropertyAccessException if used before the first value arrives.
     */
    lateinit var mWifiTimedViewBean: WifiTimerResponse.WifiTimed

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_wifi_timed_period_fragment
    }

    override fun initData() {
        // Builds 24 hour labels for 0 to 23 inclusive, padded to two digits so 5 becomes "05"; the
        // minute loop below does the same for 60 labels.
        for (i in 0..23) {
            hourOptions.add(String.format("%02d", i))
            hourBuffer.add(String.format("%02d", i))
        }

        for (i in 0..59) {
            minuteOptions.add(String.format("%02d", i))
            minuteBuffer.add(String.format("%02d", i))
        }

        // Bound to the fragment's lifecycle; each new rule replaces the bean and redraws every
        // row.
        viewModel.wifiTimed.observe(this) {
            mWifiTimedViewBean = it
            updateViews()
        }
    }

    override fun initViews(rootView: View) {
        mItemStartView = rootView.findViewById(R.id.device_item_start_time)
        mItemEndView = rootView.findViewById(R.id.device_item_end_time)
        mItemEffectiveView = rootView.findViewById(R.id.constraint_layout_effective)
        mItemEffectiveDescView = rootView.findViewById(R.id.tv_effective_desc)
        mItemRepeatTimesView = rootView.findViewById(R.id.device_item_repeat_times)

        val infoDescColor = resources.getColor(R.color.app_txt_color_50_FFFFFF)
        mItemStartView.setDescTextColor(infoDescColor)
        mItemEndView.setDescTextColor(infoDescColor)

        // throttleFirst passes the first click and drops the rest for 500 ms, so taps at 0, 200
        // and 600 ms fire twice; the empty error handler ends the stream without reporting
        // anything.
        disposables.add(
            mItemStartView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The integer tells the callback which row was tapped: 0 for start, 1 for end
                    // and 2 for effective days.
                    DataChangedCallback(this, 0).accept(Unit)
                }, {
                })
        )

        disposables.add(
            mItemEndView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    DataChangedCallback(this, 1).accept(Unit)
                }, {
                })
        )

        disposables.add(
            mItemEffectiveView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    DataChangedCallback(this, 2).accept(Unit)
                }, {
                })
        )

        disposables.add(
            mItemRepeatTimesView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Flips the widget against the switch's current state, then copies the
                    // resulting state into the bean so the saved rule matches what is shown.
                    mItemRepeatTimesView.setChecked(!mItemRepeatTimesView.switchView.isChecked)
                    mWifiTimedViewBean.setInfinite(mItemRepeatTimesView.switchView.isChecked)
                }, {
                })
        )
    }

    override fun interceptBackPressed(): Boolean {
        // Only a visible page claims the back press; when it is hidden, returning false leaves the
        // press to default handling.
        if (isVisible) {
            viewModel.switchPage.value = WifiTimedViewPageType.Timed
            return true
        }
        return false
    }

    override fun finishHost() {
        viewModel.switchPage.value = WifiTimedViewPageType.Timed
    }

    override fun onRightViewClick(view: View) {
        // Sends the edited bean, and the return to the rule list runs only in the completion
        // callback.
        viewModel.addWifiTimed(disposables, mWifiTimedViewBean) {
            viewModel.switchPage.value = WifiTimedViewPageType.Timed
        }
    }

    fun updateViews() {
        // The !! calls throw NullPointerException when the rule has no start or end time.
        mItemStartView.setDescText(mWifiTimedViewBean.startTime!!)
        // An end time that does not follow the start time falls on the next day
        if (AppUtils.isDateAfter(mWifiTimedViewBean.startTime!!, mWifiTimedViewBean.endTime!!)) {
            // For a start of 22:00 and an end of 07:00, the row reads the next-day label, a space,
            // then 07:00.
            mItemEndView.setDescText("${CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_plus_one_day2)} ${mWifiTimedViewBean.endTime!!}")
        } else {
            mItemEndView.setDescText(mWifiTimedViewBean.endTime!!)
        }
        mItemEffectiveDescView.text = ProductAndUpdateHelpers.dayListTextOfDayNumbers(mWifiTimedViewBean.effectiveDay)
        // Sets the switch from the bean, which is the reverse of the write done in the click
        // handler.
        mItemRepeatTimesView.setChecked(mWifiTimedViewBean.isInfinite())
    }
}
