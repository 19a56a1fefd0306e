/*
 * Lets the user edit one time period of a parental-controls rule: a start time, an end time and
 * the days it repeats on. initData copies the pending request's duration from
 * ParentalControlsViewModel as a baseline and observes that LiveData. initView wires the two
 * duration pickers and the tappable rows, and bindData pushes mDuration's values into the views.
 * Saving with the title-bar right button checks mDuration, writes it into the request object and
 * publishes that object on the response LiveData before finishing. The back button and
 * onBackAction both go through confirmExit, which compares mDuration with the baseline and asks
 * before leaving with changes.
 */
package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.common.util.AppUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.widget.widget.MFCommonDurationPickerView
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import java.util.concurrent.TimeUnit

class ParentalControlsRuleDurationPeriodActivity : BaseWelmeRexActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var mContentView: ViewGroup

    lateinit var mEndPickerView: MFCommonDurationPickerView

    lateinit var mStartPickerView: MFCommonDurationPickerView

    lateinit var mEffectiveDayView: MFCommonItemView

    /**
     * Working copy edited on this screen; it is lateinit and not assigned in this class, so
     * bindData, saving and confirmExit throw UninitializedPropertyAccessException unless it has
     * been set first.
     */
    lateinit var mDuration: ParentalControlsResponse.Duration

    /**
     * Baseline built field by field in initData, so confirmExit can tell whether any of the three
     * values changed.
     */
    lateinit var initDuration: ParentalControlsResponse.Duration

    fun onBackAction() {
        confirmExit()
    }

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_duration_period_activity
    }

    override fun initData() {
        // Each getValue()!! throws NullPointerException if the request LiveData holds no value
        // yet, so that value must be set before this screen starts. Copying into a fresh Duration
        // keeps the baseline a separate object from the request's own duration.
        initDuration = ParentalControlsResponse.Duration().apply {
            startTime =
                ParentalControlsViewModel.viewDurationRequestLiveData.getValue()!!.duration.startTime
            endTime =
                ParentalControlsViewModel.viewDurationRequestLiveData.getValue()!!.duration.endTime
            effectiveDay =
                ParentalControlsViewModel.viewDurationRequestLiveData.getValue()!!.duration.effectiveDay
        }
        val selectedWeek =
            ParentalControlsViewModel.viewDurationRequestLiveData.getValue()!!.duration.effectiveDay

        ParentalControlsViewModel.viewDurationRequestLiveData.observe(this, LiveDataObserverDispatcher(DurationUpdateHandler(this), caseIndex = 16))
    }

    fun bindData() {
        // Null times become empty strings, so both the section text and the picker value always
        // receive a String.
        val endTime = mDuration.endTime ?: ""
        val endSectionDetail = mDuration.endTime ?: ""
        mEndPickerView.setSectionDetail(endSectionDetail)
        mEndPickerView.setPickerViewValue(endTime)

        val startTime = mDuration.startTime ?: ""
        val startSectionDetail = mDuration.startTime ?: ""
        mStartPickerView.setSectionDetail(startSectionDetail)
        mStartPickerView.setPickerViewValue(startTime)

        mEffectiveDayView.setSubTitle(app.util.ProductAndUpdateHelpers.dayListTextOfWeekCodes(mDuration.effectiveDay))
    }

    override fun initView() {
        super.initView()

        mContentView = findViewById(R.id.ll_content)
        mEndPickerView = findViewById(R.id.picker_view_end)
        mStartPickerView = findViewById(R.id.picker_view_start)
        mEffectiveDayView = findViewById(R.id.item_view_layout_effective)


        // throttleFirst passes the first click and drops further clicks within 500 ms, so a double
        // tap reaches the consumer once; the subscription is kept in disposables.
        mContentView.clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            )
                .subscribe(PeriodResultConsumer(this, 0), ExaminationDispatchConsumer.errorConsumerT).addTo(disposables)

        // Both pickers use PeriodPickerAction for their section row, each with its own index, but
        // each has its own value listener.
        mEndPickerView.sectionViewLister = PeriodPickerAction(this, 1)
        mEndPickerView.pickerViewListener = EndTimeSelectedHandler(this)

        mStartPickerView.sectionViewLister = PeriodPickerAction(this, 2)
        mStartPickerView.pickerViewListener = DurationStartTimeListener(this)

        mEffectiveDayView.clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe(PeriodResultConsumer(this, 1), ExaminationDispatchConsumer.errorConsumerU).addTo(disposables)
    }

    /**
     * Does not call super, so the back button never closes the screen directly; leaving goes
     * through the same unsaved-change check as onBackAction.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // 隐藏所有选择器
        resetPickers()
        // Checks run in order and stop at the first failure. Equal times are caught first, which
        // also covers both being null, so the !! below only throws when exactly one time is null;
        // for example 08:00 to 08:00 shows the same-time tip.
        if (mDuration.startTime == mDuration.endTime) {
            CommonUtils.showToast(
                CommonUtils.getString(
                    this,
                    R.string.product_router_wifi_timed_off_ruler_check_tips_time_same2
                )
            )
        } else if (AppUtils.isDateAfter(mDuration.startTime!!, mDuration.endTime!!)) {
            CommonUtils.showToast(
                CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_end_precedes_beginning
                )
            )
        } else if (TextUtils.isEmpty(mDuration.effectiveDay) || mDuration.effectiveDay.isNullOrBlank() || mDuration.effectiveDay!!.equals(
                "NULL",
                ignoreCase = true
            )
        ) {
            // Reached when effectiveDay is null, empty, blank or the text NULL in any letter case,
            // so a rule cannot be saved without repeat days.
            CommonUtils.showToast(
                CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_please_repeat_time
                )
            )
        } else {

            // The duration is written into the request object itself, and that same object is
            // published on the response LiveData; if the request holds no value, null is
            // published.
            val originalDuration = ParentalControlsViewModel.viewDurationRequestLiveData.getValue()
            originalDuration?.duration = mDuration
            ParentalControlsViewModel.viewDurationResponseLiveData.setValue(originalDuration)
            finish()
        }
    }

    fun confirmExit() {
        var requestTypeIsSame = true
        // Start is compared first, end only when start matches, and days only when both times
        // match. The comparison uses ==, so null and an empty string count as different. For
        // example, baseline 08:00-10:00 and current 09:00-10:00 makes it dirty and shows the
        // dialog.
        if (mDuration.startTime == initDuration.startTime) {
            if (mDuration.endTime != initDuration.endTime) {
                requestTypeIsSame = false
            }
        } else {
            requestTypeIsSame = false
        }

        if (requestTypeIsSame) {
            if (mDuration.effectiveDay != initDuration.effectiveDay) {
                requestTypeIsSame = false
            }
        }

        val dirty = !requestTypeIsSame

        if (dirty) {

            val dialog = DialogFactory.createConfirmDialog(
                CommonUtils.getString(
                    this,
                    R.string.product_router_not_saved_and_leave_dlg_title
                ),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            // The confirm action is handed to PeriodPickerAction; this method itself finishes only
            // when nothing changed.
            dialog.confirmCallback = PeriodPickerAction(this, 0)
            dialog.showDialog()
        } else {
            finish()
        }
    }


    fun resetPickers() {
        mEndPickerView.hidePickerView()
        mStartPickerView.hidePickerView()
    }

}
