/*
 * Edits one time period of a parental-control rule: its start time, end time and effective
 * weekdays. mDuration holds the period being edited and is read by bindDurationViews and by the
 * title-bar check, so it must be assigned before either runs. initData observes
 * viewDurationRequestLiveData through DurationPeriodApplier. initView wires the pickers and the
 * effective-day item, handing throttled clicks to DurationPeriodResultConsumer. Confirming from
 * the title bar validates mDuration and, if it passes, puts it into the request bean and publishes
 * that bean on viewDurationResponseLiveData before finishing.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.common.util.AppUtils
import app.parentalcontrol.DurationPeriodResultConsumer
import app.parentalcontrol.DurationPeriodApplier
import app.parentalcontrol.PickerShowLambda
import app.parentalcontrol.SetEndTimeLambda
import app.parentalcontrol.SetStartTimeLambda
import app.parentalcontrol.ThrowableConsumer
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import com.welmerex.terminal.widget.widget.MFCommonDurationPickerView
import com.welmerex.terminal.widget.widget.MFCommonItemView
import java.util.concurrent.TimeUnit

class ParentalControlsRuleDurationPeriodActivity : BaseWelmeRexActivity() {

    lateinit var mEndPickerView: MFCommonDurationPickerView      // 结束时间
    lateinit var mStartPickerView: MFCommonDurationPickerView    // 开始时间
    lateinit var mEffectiveDayView: MFCommonItemView          // 生效日期
    lateinit var mDuration: ParentalControlsResponseV2.Duration
    lateinit var mContentView: ViewGroup

    companion object{
        const val defaultInt = 0
        /**
         * Copies mDuration into the screen. Each time goes both to its picker's section label and
         * to the picker value, with null becoming an empty string. The weekday codes become the
         * effective-day subtitle through dayListTextOfWeekCodes.
         */
        @JvmStatic
        fun bindDurationViews( view:ParentalControlsRuleDurationPeriodActivity )

        {
            view.mEndPickerView.setSectionDetail(
                view.mDuration.endTime ?: ""
            )
            view.mEndPickerView.setPickerViewValue( view.mDuration.endTime ?: "" )

            view.mStartPickerView.setSectionDetail(
                view.mDuration.startTime ?: ""
            )
            view.mStartPickerView.setPickerViewValue( view.mDuration.startTime ?: "" )

            val value = app.util.ProductAndUpdateHelpers.dayListTextOfWeekCodes(view.mDuration.effectiveDay)
            view.mEffectiveDayView.setSubTitle(value)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_duration_period_activity
    }
    override fun initData() {

        val da = ParentalControlsViewModel.viewDurationRequestLiveData
        val updaterInDurationUpdaterV2 = DurationPeriodApplier(this)
        da.observe( this, ViewObserver(updaterInDurationUpdaterV2,27) )
    }
    override fun initView(){
        super.initView()

        mContentView = findViewById<ViewGroup>(R.id.ll_content)
        mEndPickerView =  findViewById<MFCommonDurationPickerView>(R.id.picker_view_end)
        mStartPickerView = findViewById<MFCommonDurationPickerView>(R.id.picker_view_start)
        mEffectiveDayView = findViewById<MFCommonItemView>(R.id.item_view_layout_effective)

        // Both click streams pass only the first click per 500 ms. Taps on the content area reach
        // DurationPeriodResultConsumer with 0, and taps on the effective-day item reach it with 1.
        val disposable = mContentView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DurationPeriodResultConsumer(this, 0)
                , ThrowableConsumer.errorHandler10
            )
        disposable.addTo( disposables )

        mEndPickerView.sectionViewLister = PickerShowLambda(this, 0)
        mEndPickerView.pickerViewListener =  SetEndTimeLambda( this) 

        mStartPickerView.sectionViewLister = PickerShowLambda(this,1)
        mStartPickerView.pickerViewListener =  SetStartTimeLambda( this) 

        // 生效日期
        val disposableEffective = mEffectiveDayView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe( DurationPeriodResultConsumer(this, 1)
                    , ThrowableConsumer.errorHandler11 )
        disposableEffective.addTo( disposables )
    }

    /**
     * Closes both pickers. It is called before validation, so the pickers are hidden whether or
     * not a warning toast follows.
     */
    fun resetPickers() {
        mEndPickerView.hidePickerView()
        mStartPickerView.hidePickerView()
    }
    override fun onTitleBarRightViewClick( v: View ){
        super.onTitleBarRightViewClick( v )
        resetPickers()
        // 合法性判断
        if( mDuration.startTime == mDuration.endTime ) {
            // The checks run in order and stop at the first failure: equal times, then a start
            // after the end by AppUtils.isDateAfter, then no weekdays. With a start of 08:00 and
            // an end of 08:00, only the same-time toast appears and isDateAfter is not called.
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_check_tips_time_same2)
            )
        }else if(
            AppUtils.isDateAfter(mDuration.startTime!!, mDuration.endTime!!)
        ) {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_end_precedes_beginning)
            )
        }else if( TextUtils.isEmpty(mDuration.effectiveDay) || mDuration.effectiveDay.isNullOrBlank() || mDuration.effectiveDay!!.equals("NULL",true) ) {
            // An effectiveDay that is null, empty, blank or NULL in any letter case lands here, so
            // a period is published only with some other effectiveDay text.
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_please_repeat_time)
            )
        }else {
            // 通过LiveData回传给父界面
            val responseDuration =  ParentalControlsViewModel.viewDurationResponseLiveData

            // 获取修改后的状态
            val update = ParentalControlsViewModel.viewDurationRequestLiveData.value as ParentalControlsRuleDurationPeriodViewBean?

            update?.duration = this@ParentalControlsRuleDurationPeriodActivity.mDuration

            // 传递变更
            responseDuration.value = update
            // The request bean is updated in place with mDuration and then set on the response
            // LiveData. If the request LiveData holds no value, null is published instead before
            // the screen closes.
            finish()
        }
    }
}
