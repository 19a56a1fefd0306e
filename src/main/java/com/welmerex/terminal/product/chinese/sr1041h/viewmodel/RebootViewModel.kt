/*
 * Backs a router's scheduled-reboot screen: which page is shown, the reboot schedule loaded from
 * or saved to the device, and the selected effective day. getRouterRebootInfo fetches the schedule
 * under a loading dialog, replaces a missing or non-numeric hour or minute with the current time,
 * and publishes the result to rebootInfo. setRouterRebootInfo validates the effective day, saves,
 * and on success writes the submitted bean back to rebootInfo. Both add their subscription to a
 * CompositeDisposable the caller owns, so the caller decides when they are cancelled. The other
 * helpers position hour and minute picker wheels and animate a view's height open.
 */
package com.welmerex.terminal.product.chinese.sr1041h.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootViewPageType
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.widget.widget.PickerView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RebootViewModel : BaseProductViewModel() {

    companion object {
        /** One frame of a wheel's open animation (AnimationUpdateDispatcher 1): the view's height. */
        @JvmStatic
        fun applyAnimatedValue(view: View, animator: ValueAnimator) {
            // The cast only holds for animators built with ofInt, as startTimeWheelViewAnim does;
            // a float animator would throw here.
            RxUtils.setViewHeight(animator.animatedValue as Int, view)
        }
    }

    val switchPage = MutableLiveData<RouterRebootViewPageType>(RouterRebootViewPageType.Reboot)

    /**
     * Null means no schedule is loaded yet or the last query failed.
     */
    val rebootInfo = MutableLiveData<RouterRebootInfo?>()

    val effectiveDay = MutableLiveData<String?>(null)

    /**
     * Builds the fallback schedule: both flags are "1", the time is now as two-digit strings (at
     * 7:05 this gives hour "07" and minute "05"), and the effective day is empty.
     */
    fun getRouterRebootViewBean (): RouterRebootInfo {
        // One timestamp feeds both formats so hour and minute come from the same instant and
        // cannot mix, for example, 09 with 00 across a 09:59 to 10:00 rollover.
        val curMillis = Calendar.getInstance().timeInMillis
        return RouterRebootInfo().apply {
            enable = "1"
            hour = SimpleDateFormat("HH", Locale.getDefault()).format(Date(curMillis))
            minute = SimpleDateFormat("mm", Locale.getDefault()).format(Date(curMillis))
            effectiveDay = ""
            onlyOnce = "1"
        }
    }

    /**
     * 获取重启信息
     */
    fun getRouterRebootInfo (disposables: CompositeDisposable) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_querying))
        val disposable = ProductServiceCache.getCurrentService()
                .getRouterRebootInfo(
                    NetConfig(46, false, false, true)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    dialog.dismissSafely()

                    // When data is null, every safe call below does nothing and rebootInfo
                    // receives null.
                    val bean = t.data
                    val defaultTimeBean = getRouterRebootViewBean()
                    if (TextUtils.isEmpty(bean?.hour)) {
                        bean?.hour = defaultTimeBean.hour
                    } else {
                        try {
                            // toInt only validates, and its result is discarded. A value such as
                            // "7a" throws NumberFormatException, and the current hour replaces it.
                            bean?.hour?.toInt()
                        } catch (e: Exception) {
                            bean?.hour = defaultTimeBean.hour
                        }
                    }
                    if (TextUtils.isEmpty(bean?.minute)) {
                        bean?.minute = defaultTimeBean.minute
                    } else {
                        try {
                            bean?.minute?.toInt()
                        } catch (e: Exception) {
                            bean?.minute = defaultTimeBean.minute
                        }
                    }

                    // t.data is the same object as bean, so the repaired hour and minute are what
                    // observers see.
                    rebootInfo.value = t.data

                }, { t ->
                    dialog.showFailure(
                        CommonUtils.getString(R.string.product_router_loading_query_fail)
                    )
                    // Clearing the value on error keeps observers from showing an earlier schedule
                    // as if it were current.
                    rebootInfo.value = null
                })

        disposables.add(disposable)
    }

    /**
     * 设置重启信息
     */
    fun setRouterRebootInfo (
        disposables: CompositeDisposable, bean: RouterRebootInfo,
        result: (Boolean) -> Unit,
    ) {
        // 提交前检查
        if(TextUtils.isEmpty(bean.effectiveDay) || bean.effectiveDay.isNullOrBlank() || bean.effectiveDay!!.contains("NULL", true)) {
            // A blank day, or one containing "null" in any case, stops here with a toast; no
            // request is sent and result is never invoked.
            CommonUtils.showToast(
                CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_select_effective_day)
            )
            return
        }

        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
        val disposable = ProductServiceCache.getCurrentService()
                .setRouterRebootInfo(
                    bean,
                    NetConfig(46, false, false, true)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    dialog.showSuccess(
                        CommonUtils.getString(R.string.product_router_loading_save_success)
                    )
                    // The bean that was submitted is stored, not the response, so rebootInfo
                    // matches what the user saved.
                    rebootInfo.value = bean
                    result.invoke(true)
                }, { t ->
                    dialog.showFailure(
                        CommonUtils.getString(R.string.product_router_loading_save_fail)
                    )
                    // Because of observeOn, result runs on the main thread in both branches.
                    result.invoke(false)
                })

        disposables.add(disposable)
    }

    /**
     * For "08:30", it looks up "08" in hourData and "30" in minuteData and selects the matching
     * entries. A value that is not found, such as "8" when the list holds "08", leaves index 0, so
     * the first entry is selected.
     */
    fun setTimeWheelViewValue (time: String,
                               hourData: List<String>, minuteData: List<String>,
                               hourWheelView: PickerView, minuteWheelView: PickerView) {
        if(time.contains(":")) {
            try {
                // Since time contains ":", split yields at least two parts, so split[1] exists
                // ("08:" gives a minute of "").
                val split = ArrayList<String>(time.split(":"))

                val hour = split[0]
                val minute = split[1]

                var hourSelected = 0
                for ((index, s) in hourData.withIndex()) {
                    if(s == hour) {
                        hourSelected = index
                        break
                    }
                }

                var minuteSelected = 0
                for ((index, s) in minuteData.withIndex()) {
                    if(s == minute) {
                        minuteSelected = index
                        break
                    }
                }

                hourWheelView.setSelected(hourData[hourSelected])
                minuteWheelView.setSelected(minuteData[minuteSelected])
            } catch (e: java.lang.Exception) {
                // This is reached when, for instance, hourData or minuteData is empty and indexing
                // it throws; it then falls back to the index-based selection.
                hourWheelView.setSelected(0)
                minuteWheelView.setSelected(0)
            }
        } else {
            hourWheelView.setSelected(0)
            minuteWheelView.setSelected(0)
        }
    }

    fun startTimeWheelViewAnim (view: View, goal: Int) {
        // The height grows from 0 to goal over 200 ms, and each frame passes the current value to
        // RxUtils.setViewHeight, the same work as applyAnimatedValue.
        val valueAnimator = ValueAnimator.ofInt(0, goal)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener(animator@{
            val animatedValue = it.animatedValue as Int

            RxUtils.setViewHeight(animatedValue, view)
        })
        valueAnimator.start()
    }
}
