/*
 * Loads and saves the router's timed-reboot settings through the current product service, and
 * binds them to the reboot page's switch, day text, repeat item, time item and hour/minute picker
 * wheels. getRouterRebootInfo fetches the settings, repairs a blank or non-numeric hour or minute
 * from a default built from the clock, and publishes the result in rebootInfo. setRouterRebootInfo
 * checks the effective days, sends the bean, and on success publishes it. Results are observed on
 * the Android main thread, and each subscription is added to the caller's CompositeDisposable, so
 * the caller decides when it ends.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.RouterRebootViewPageType
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.widget.widget.PickerView
import com.welmerex.terminal.widget.widget.SwitchView
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import android.widget.TextView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RebootViewModel: BaseProductViewModel() {

    companion object {
        /** One frame of the wheel's open animation (AnimationUpdateDispatcher 5): the view's height. */
        @JvmStatic
        fun applyAnimatedValue(view: View, animator: ValueAnimator) {
            RxUtils.setViewHeight(animator.animatedValue as Int, view)
        }
    }

    /**
     * The page starts on the timed-reboot view; only the initial value is set here.
     */
    val switchPage = MutableLiveData(RouterRebootViewPageType.RebootTimed)
    val rebootInfo = MutableLiveData<RouterRebootInfo>()
    val effectiveDay = MutableLiveData<String?>(null)

    /**
     * 获取路由重启信息
     */
    fun getRouterRebootInfo(compositeDisposable: CompositeDisposable) {
        // The loading dialog is shown before the request starts; success dismisses it and failure
        // turns it into the query-failed message.
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_querying))
        val disposable = ProductServiceCache
            .getCurrentService()
            .getRouterRebootInfo(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.dismissSafely()
                // The clock-based default is built on every success, but its hour and minute are
                // used only where the router's own value is unusable.
                val bean = getRouterRebootViewBean()
                // A response with null data skips the repair and still publishes null below.
                it.data?.apply {
                    if (TextUtils.isEmpty(hour)) {
                        hour = bean.hour
                    } else {
                        // The parsed number is discarded; the call only tests that the text is
                        // numeric, e.g. "ab" throws and is replaced by the current hour such as
                        // "14".
                        try {
                            hour?.toInt()
                        } catch (e: Exception) {
                            hour = bean.hour
                        }
                    }
                    if (TextUtils.isEmpty(minute)) {
                        minute = bean.minute
                    } else {
                        try {
                            minute?.toInt()
                        } catch (e: Exception) {
                            minute = bean.minute
                        }
                    }
                }
                // Published even when data is null, so observers must handle a null value after a
                // successful call as well as after a failure.
                rebootInfo.value = it.data
            }, {
                loading.showFailure(CommonUtils.getString(R.string.product_router_loading_query_fail))
                rebootInfo.value = null
            })
        // The caller's CompositeDisposable owns the subscription; disposing it drops a reply that
        // has not yet arrived.
        compositeDisposable.add(disposable)
    }

    /**
     * 按当前时间生成默认的路由重启信息
     */
    fun getRouterRebootViewBean(): RouterRebootInfo {
        // One timestamp feeds both formats, so hour and minute come from the same moment; at 09:05
        // the patterns give the zero-padded strings "09" and "05".
        val calendar = Calendar.getInstance()
        val now = calendar.timeInMillis
        return RouterRebootInfo().apply {
            enable = "1"
            hour = SimpleDateFormat("HH", Locale.getDefault()).format(Date(now))
            minute = SimpleDateFormat("mm", Locale.getDefault()).format(Date(now))
            // Inside apply this refers to the RouterRebootInfo's effectiveDay, not the view
            // model's LiveData of the same name, so the default has no days selected.
            effectiveDay = ""
            onlyOnce = "1"
        }
    }

    /**
     * 设置路由重启信息
     */
    fun setRouterRebootInfo(
        compositeDisposable: CompositeDisposable,
        bean: RouterRebootInfo,
        result: (Boolean) -> Unit
    ) {

        // Rejects null, empty, whitespace-only, or any text containing "NULL" in any case (e.g.
        // "1,null"); it toasts and returns before any dialog or request, and result is never
        // invoked.
        if (TextUtils.isEmpty(bean.effectiveDay) ||
            bean.effectiveDay.isNullOrBlank() ||
            bean.effectiveDay!!.contains("NULL", ignoreCase = true)
        ) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_select_effective_day))
            return
        }

        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
        val disposable = ProductServiceCache
            .getCurrentService()
            .setRouterRebootInfo(bean, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success rebootInfo is set to the bean that was sent, not to data read back
                // from the router.
                loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_save_success))
                rebootInfo.value = bean;
                result.invoke(true);
            }, {
                // Failure leaves rebootInfo as it was and reports false.
                loading.showFailure(CommonUtils.getString(R.string.product_router_loading_save_fail))
                result.invoke(false);
            })
        compositeDisposable.add(disposable)

    }

    /**
     * Splits "hour:minute" text and selects the first matching entry on each wheel. An unmatched
     * part keeps index 0, e.g. "7:30" against hours "00".."23" selects hours[0]. Text without a
     * colon, or a failure such as indexing an empty list, selects index 0 on both wheels.
     */
    fun setTimeWheelViewValue(
        text: String,
        hours: List<String>,
        minutes: List<String>,
        itemView: PickerView,
        itemView2: PickerView
    ) {
        if (text.contains(":")) {
            try {
                // Only the first two parts are used, so "12:30:00" behaves like "12:30".
                val strings = text.split(":")
                val hour = strings[0]
                val minute = strings[1]
                //找到当前hour索引
                var tempHourIndex = 0
                var tempMinuteIndex = 0
                for (i in hours.indices) {
                    if (hours[i] == hour) {
                        tempHourIndex = i
                        break
                    }
                }
                for (i in minutes.indices) {
                    if (minutes[i] == minute) {
                        tempMinuteIndex = i
                        break
                    }
                }
                itemView.setSelected(hours[tempHourIndex])
                itemView2.setSelected(minutes[tempMinuteIndex])
            } catch (x: Exception) {
                itemView.setSelected(0)
                itemView2.setSelected(0)
            }
        } else {
            itemView.setSelected(0)
            itemView2.setSelected(0)
        }
    }

    /**
     * Grows the view's height from 0 to value over 200 ms, setting it on every frame the same way
     * applyAnimatedValue does.
     */
    fun startTimeWheelViewAnim(view: View, value: Int) {
        val valueAnimator = ValueAnimator.ofInt(0, value)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener {
            // 获取改变后的值
            val currentValue = it.animatedValue as Int
            RxUtils.setViewHeight(currentValue, view)
        }
        valueAnimator.start()
    }


    /**
     * Shows [info] on the timed-reboot page: the reboot switch, the effective days, the repeat
     * flag and the reboot time ("hour:minute" as the router sends them).
     */
    fun initRouterRebootInfo(
        switchView: SwitchView,
        effectiveDescView: TextView,
        repeatTimesView: ProductDeviceItemWidget,
        rebootTimedView: ProductDeviceItemWidget,
        info: RouterRebootInfo
    ) {
        switchView.isChecked = info.isEnable
        initEffectiveDesc(effectiveDescView, info.effectiveDay)
        repeatTimesView.setChecked(info.isInfinite)
        // Writes the same "hour:minute" form that setTimeWheelViewValue parses, e.g. "08" and "00"
        // give "08:00".
        rebootTimedView.setDescText("${info.hour}:${info.minute}")
    }

    /** The effective days as the page describes them. */
    fun initEffectiveDesc(effectiveDescView: TextView, effectiveDay: String?) {
        effectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(effectiveDay)
    }

    /** Takes the time picked on the wheels into [info] and shows it on the reboot time item. */
    fun setRouterRebootInfoContent(
        info: RouterRebootInfo,
        hourView: PickerView,
        minuteView: PickerView,
        rebootTimedView: ProductDeviceItemWidget
    ) {
        // Changes info in place only; nothing is sent until setRouterRebootInfo is called with it.
        info.hour = hourView.selected
        info.minute = minuteView.selected
        rebootTimedView.setDescText("${info.hour}:${info.minute}")
    }
}
