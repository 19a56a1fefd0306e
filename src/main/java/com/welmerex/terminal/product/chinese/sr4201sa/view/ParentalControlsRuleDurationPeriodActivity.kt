/*
 * Edits a single parental-controls period: start time, end time and effective days. Its input is
 * the bean in ParentalControlsViewModel.viewDurationRequestLiveData, which must be set before the
 * activity is created. initData copies the three fields into a snapshot for change detection and
 * then tracks the bean's duration object as mDuration. The save button validates mDuration and
 * posts the same request bean, now carrying it, to viewDurationResponseLiveData before finishing,
 * and both back paths go through confirmLeaveIfChanged.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import io.reactivex.rxjava3.kotlin.addTo
import app.common.util.AppUtils
import java.util.concurrent.TimeUnit

class ParentalControlsRuleDurationPeriodActivity : BaseWelmeRexActivity() {
    private lateinit var mItemStartView: ProductDeviceItemWidget
    private lateinit var mItemEndView: ProductDeviceItemWidget
    private lateinit var mEffectiveDayView: ProductDeviceItemWidget
    /**
     * Not private, and the same object as the request bean's duration, so changes made to it alter
     * that bean directly; it is first assigned when the observer in initData fires.
     */
    lateinit var mDuration: ParentalControlsResponse.Duration
    private lateinit var mInitalDuration: ParentalControlsResponse.Duration

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_parental_controls_rule_duration_period_activity
    }

    fun onBackAction() {
        confirmLeaveIfChanged()
    }
    override fun initData() {
        // The !! throws if no request was posted before this screen opened.
        val viewBean = ParentalControlsViewModel.viewDurationRequestLiveData.value!!
        val item = viewBean.duration
        // A field-by-field copy, so later edits to mDuration do not reach the snapshot.
        mInitalDuration = ParentalControlsResponse.Duration().apply {
            effectiveDay = item.effectiveDay
            startTime = item.startTime
            endTime = item.endTime
        }
        // The observer fires with the current value once the activity starts and again for each
        // new request. A null request gives an empty Duration, and every firing rebinds the three
        // rows.
        ParentalControlsViewModel.viewDurationRequestLiveData.observe(this) {
            mDuration = it?.duration ?: ParentalControlsResponse.Duration()
            bindDurationToViews(this)
        }
    }

    override fun initView() {
        super.initView()
        mItemStartView = findViewById(R.id.device_item_start_time)
        mItemEndView = findViewById(R.id.device_item_end_time)
        mEffectiveDayView = findViewById(R.id.item_view_layout_effective)
        val hintColor = resources.getColor(R.color.app_txt_color_50_FFFFFF)
        mItemStartView.setDescTextColor(hintColor)
        mItemEndView.setDescTextColor(hintColor)
        // Each row is throttled to one click per 500 ms.
        mItemStartView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            ParentalControlsPeriodConsumer(this, 0).accept(Unit)
        }, {}).addTo(disposables)
        mItemEndView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            ParentalControlsPeriodConsumer(this, 1).accept(Unit)
        }, {}).addTo(disposables)
        mEffectiveDayView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            ParentalControlsPeriodConsumer(this, 2).accept(Unit)
        }, {}).addTo(disposables)
    }

    /**
     * Checks run in order and stop at the first failure, which shows a message. The order is:
     * equal or unset times, then end before start, then no effective day. Saving happens only after all of
     * them pass.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        when {
            mDuration.startTime == mDuration.endTime || mDuration.startTime == null || mDuration.endTime == null -> {
                com.bumptech.glide.CommonUtils.showToast(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_check_tips_time_same2)
                )
            }
            // The !! cannot throw here, because the branch above catches either time being null.
            AppUtils.isDateAfter(mDuration.startTime!!, mDuration.endTime!!) -> {
                com.bumptech.glide.CommonUtils.showToast(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_end_precedes_beginning)
                )
            }
            // an empty, blank or "NULL" effective day counts as not set
            TextUtils.isEmpty(mDuration.effectiveDay) || mDuration.effectiveDay.isNullOrBlank() ||
                    mDuration.effectiveDay!!.equals("NULL", true) -> {
                com.bumptech.glide.CommonUtils.showToast(
                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_please_repeat_time)
                )
            }
            else -> {
                // The request bean keeps its mode and only takes the edited duration; if the
                // request value is null, the response is null too, which the list screen's handler
                // ignores.
                val viewBean = ParentalControlsViewModel.viewDurationRequestLiveData.value?.apply {
                    this.duration = mDuration
                }
                ParentalControlsViewModel.viewDurationResponseLiveData.setValue(viewBean)
                finish()
            }
        }
    }

    /**
     * super is not called, so the back key never closes the screen without the change check.
     */
    override fun onBackPressed() {
        confirmLeaveIfChanged()
    }

    /**
     * Compares only the three fields, so an edit that is changed back counts as unchanged and
     * closes the screen at once, such as moving the start from 08:00 to 09:00 and back to 08:00.
     * Otherwise a confirm dialog closes the screen only on confirm.
     */
    private fun confirmLeaveIfChanged() {
        var isChanged =
            mDuration.effectiveDay != mInitalDuration.effectiveDay ||
                    mDuration.startTime != mInitalDuration.startTime ||
                    mDuration.endTime != mInitalDuration.endTime
        if (isChanged) {
            val dialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            dialog.confirmCallback = {
                finish()
            }
            dialog.showDialog()
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Writes the period to the three rows, with empty text for a missing time; it reads the
         * activity's private fields, which the companion may access.
         */
        fun bindDurationToViews(activity: ParentalControlsRuleDurationPeriodActivity) {
            activity.mItemStartView.setDescText(activity.mDuration.startTime ?: "")
            activity.mItemEndView.setDescText(activity.mDuration.endTime ?: "")
            activity.mEffectiveDayView.setDescText(app.util.ProductAndUpdateHelpers.dayListTextOfWeekCodes(activity.mDuration.effectiveDay))
        }
    }

    /**
     * Rebinds this activity's own rows through the companion version.
     */
    fun bindDurationToViews() = bindDurationToViews(this)
}
