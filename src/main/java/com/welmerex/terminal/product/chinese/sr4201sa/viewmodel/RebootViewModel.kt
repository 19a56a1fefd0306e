/*
 * Holds the reboot screen's state: the page to show, starting at the timed-reboot page, and the
 * router's reboot schedule. It queries and saves the schedule through the current product service.
 * Results reach observers through LiveData on the main thread, and each subscription joins the
 * caller's CompositeDisposable. It also drives the time picker. startTimeWheelViewAnim grows a
 * view from height 0 to a target. setTimeWheelViewValue turns an "HH:mm" string into selections on
 * an hour and a minute PickerView.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.product.chinese.sr4201sa.model.RouterRebootViewPageType
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.widget.widget.PickerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RebootViewModel : BaseProductViewModel() {

    companion object {
        /** One frame of a wheel's open animation (AnimationUpdateDispatcher 3): the view's height. */
        @JvmStatic
        fun applyAnimatedValue(view: View, animator: ValueAnimator) {
            RxUtils.setViewHeight(animator.animatedValue as Int, view)
        }
    }

    /**
     * JvmName keeps the generated getter from clashing with getSwitchPage on the JVM.
     */
    @get:JvmName("switchPageValue")
    val switchPage =
        MutableLiveData<RouterRebootViewPageType>(RouterRebootViewPageType.RebootTimed)

    fun getSwitchPage(): MutableLiveData<RouterRebootViewPageType> {
        return switchPage
    }


    // 路由器重启信息
    @get:JvmName("rebootInfoValue")
    val rebootInfo = MutableLiveData<RouterRebootInfo>()

    fun getRebootInfo(): MutableLiveData<RouterRebootInfo> {
        return rebootInfo
    }

    // 当前生效日
    @get:JvmName("effectiveDayValue")
    val effectiveDay = MutableLiveData<String?>(null)

    fun getEffectiveDay(): MutableLiveData<String?> {
        return effectiveDay
    }

    /**
     * Default schedule from the clock, e.g. 14:07 gives hour "14" and minute "07"; its empty
     * effectiveDay must be filled before setRouterRebootInfo accepts it.
     */
    fun getRouterRebootViewBean(): RouterRebootInfo {
        val currentCal = Calendar.getInstance()
        var time = currentCal.timeInMillis

        val routerRebootInfo = RouterRebootInfo()
        routerRebootInfo.isEnable = true
        routerRebootInfo.hour =
            SimpleDateFormat("HH", Locale.getDefault()).format(Date(time))
        routerRebootInfo.minute =
            SimpleDateFormat("mm", Locale.getDefault()).format(Date(time))
        routerRebootInfo.effectiveDay = ""
        routerRebootInfo.onlyOnce = "1"

        return routerRebootInfo
    }


    fun getRouterRebootInfo(c: CompositeDisposable) {

        val loadingDialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_querying))
        val disposable =
            ProductServiceCache.getCurrentService().getRouterRebootInfo(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    loadingDialog.dismissSafely()

                    var bean = it.data
                    var tempBean = getRouterRebootViewBean()

                    if (TextUtils.isEmpty(bean?.hour)) {
                        bean?.hour = tempBean.hour
                    } else {
                        // toInt only validates: an unparsable hour throws and falls back to the
                        // current hour.
                        try {
                            bean?.hour?.toInt()
                        } catch (e: Exception) {
                            bean?.hour = tempBean.hour
                        }

                    }

                    if (TextUtils.isEmpty(bean?.minute)) {
                        bean?.minute = tempBean.minute
                    } else {
                        try {
                            bean?.minute?.toInt()
                        } catch (e: Exception) {
                            bean?.minute = tempBean.minute
                        }

                    }

                    // Same object as bean, so the patched hour and minute are published; a null
                    // body publishes null.
                    rebootInfo.value = it.data

                }, {

                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_query_fail))
                    rebootInfo.value = null

                })

        c.add(disposable)
    }

    fun setRouterRebootInfo(
        c: CompositeDisposable, bean: RouterRebootInfo, result: (Boolean) -> Unit
    ) {
        // Empty, blank or "NULL"-containing days end with a toast; result is not invoked on this
        // path.
        if (TextUtils.isEmpty(bean.effectiveDay) || bean.effectiveDay!!.isBlank() || bean.effectiveDay!!.contains(
                "NULL", true
            )
        ) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_select_effective_day))
            return
        }

        val loadingDialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_saving))
        val disposable =
            ProductServiceCache.getCurrentService().setRouterRebootInfo(bean, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_save_success))
                    // The saved object is republished directly rather than fetched again.
                    rebootInfo.value = bean
                    result.invoke(true)

                }, {
                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_save_fail))
                    result.invoke(false)
                })

        c.add(disposable)
    }


    fun startTimeWheelViewAnim(target: View, h: Int) {
        // Animates height from 0 to h over 200 ms, setting the view's height on each frame, the
        // same step that applyAnimatedValue performs.
        val animator = ValueAnimator.ofInt(0, h).setDuration(200)
        animator.addUpdateListener {
            RxUtils.setViewHeight(it.animatedValue as Int, target)
        }
        animator.start()
    }

    fun setTimeWheelViewValue(
        time: String,
        h: List<String>,
        m: List<String>,
        hourView: PickerView,
        minuteView: PickerView
    ) {

        // Without a colon the text cannot be split, so both wheels go to position 0.
        if (time.contains(":", false)) {

            try {

                // Only the first two parts are used: "07:30" gives hour "07" and minute "30".
                val list = time.split(":")
                val hValue = list[0] // 小时
                val mValue = list[1] // 分钟

                // Matching is exact text equality, so "7" does not match "07"; a value not found
                // leaves the index at 0 and selects the first entry.
                var hIndex = 0
                for (index in h.indices) {
                    if (h[index] == hValue) {
                        hIndex = index
                        break
                    }
                }

                var mIndex = 0
                for (index in m.indices) {
                    if (m[index] == mValue) {
                        mIndex = index
                        break
                    }
                }

                // These select by entry text, whereas the fallbacks below select by position.
                hourView.setSelected(h[hIndex])
                minuteView.setSelected(m[mIndex])

            } catch (e: Exception) {

                // Reached when lookup throws, e.g. an empty h or m list makes h[0] fail; a time
                // such as "12" after the colon with nothing else still parses without throwing.
                hourView.setSelected(0)
                minuteView.setSelected(0)

            }

        } else {

            hourView.setSelected(0)
            minuteView.setSelected(0)

        }


    }

}
