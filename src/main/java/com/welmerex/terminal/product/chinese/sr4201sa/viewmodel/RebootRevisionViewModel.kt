/*
 * Loads and saves the router's scheduled-reboot settings and publishes them through the rebootInfo
 * LiveData. getRouterRebootInfo fetches the settings from the current product service. It fills an
 * empty or non-numeric hour or minute from the current time via getRouterRebootViewBean, then
 * posts the result. setRouterRebootInfo checks the effective day, sends the object and republishes
 * it on success. Both calls show a loading dialog, observe on the main thread so setting value is
 * allowed, and add their subscription to the caller's CompositeDisposable.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RebootRevisionViewModel : BaseProductViewModel() {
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
     * Builds a default from the device clock: enabled, one-time, no effective day, and two-digit
     * hour and minute, so 9:05 gives "09" and "05".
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
                        // The parsed number is discarded; the call only checks the text, so "ab"
                        // throws and is replaced by the current hour while "7" is kept.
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

                    // bean is the same object as it.data, so observers see the repaired fields;
                    // when data is null the safe calls did nothing and null is posted.
                    rebootInfo.value = it.data

                }, {

                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_query_fail))
                    // Observers get null on failure and must handle a missing schedule.
                    rebootInfo.value = null

                })

        c.add(disposable)
    }

    fun setRouterRebootInfo(
        c: CompositeDisposable, bean: RouterRebootInfo, result: (Boolean) -> Unit
    ) {
        // An effective day that is empty, whitespace only or contains "NULL" in any case stops
        // here with a toast, no request and no call to result.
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
                    // The sent object itself becomes the published value, without querying the
                    // router again.
                    rebootInfo.value = bean
                    result.invoke(true)

                }, {
                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_save_fail))
                    result.invoke(false)
                })

        c.add(disposable)
    }

}
