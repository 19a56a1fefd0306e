/*
 * Loads and saves a router's scheduled reboot settings and publishes them through rebootInfo for
 * the screen to observe. Loading fetches the settings and, where the hour or minute is empty or
 * not numeric, fills in the current clock time from getRouterRebootViewBean; it then posts the
 * result, or null on failure. Saving is refused until an effective day is set, and on success it
 * posts the saved bean and reports through the callback. Both requests join the caller's
 * CompositeDisposable, so disposing it cancels them, and results are handled on the main thread.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RebootViewModel : BaseProductViewModel() {

    // reboot信息更新
    val rebootInfo = MutableLiveData<RouterRebootInfo>()
    // 生效日期选择
    val effectiveDay = MutableLiveData<String?>(null)

    fun getRouterRebootInfo(compositeDisposable: CompositeDisposable) {
        val waitingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_querying))
        compositeDisposable.add(
            ProductServiceCache.getCurrentService().getRouterRebootInfo(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    waitingDialog.dismissSafely()
                    val rebootBean = it.data
                    // Built for each response, so its fallback values show the time the reply
                    // arrived.
                    val routerRebootViewBean = getRouterRebootViewBean()
                    // 为空或无法解析为数字时，使用当前时间作为默认值
                    if (TextUtils.isEmpty(rebootBean?.hour)) {
                        rebootBean?.hour = routerRebootViewBean.hour
                    } else {
                        try {
                            // The parsed number is discarded, and the call only tests that the
                            // text parses; for example "7a" throws and is replaced by the current
                            // hour, such as "14".
                            rebootBean?.hour?.toInt()
                        } catch (e: Exception) {
                            rebootBean?.hour = routerRebootViewBean.hour
                        }
                    }
                    if (TextUtils.isEmpty(rebootBean?.minute)) {
                        rebootBean?.minute = routerRebootViewBean.minute
                    } else {
                        try {
                            rebootBean?.minute?.toInt()
                        } catch (e: Exception) {
                            rebootBean?.minute = routerRebootViewBean.minute
                        }
                    }
                    // it.data is the same object as rebootBean, so the fallbacks set above are
                    // included; a null data posts null, as a failure does.
                    rebootInfo.value = it.data
                }, {
                    waitingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_query_fail))
                    // Observers must treat null as meaning no settings are available.
                    rebootInfo.value = null
                })
        )
    }

    // 以当前时间初始化重启的视图值
    fun getRouterRebootViewBean(): RouterRebootInfo {
        val currentTime = Calendar.getInstance().timeInMillis
        val info = RouterRebootInfo()
        info.isEnable = true
        // HH gives a zero-padded 24-hour value, so 9:05 pm yields "21" and then "05" for the
        // minute. Both formats read the same instant, so the hour and minute agree.
        info.hour = SimpleDateFormat("HH", Locale.getDefault()).format(Date(currentTime))
        info.minute = SimpleDateFormat("mm", Locale.getDefault()).format(Date(currentTime))
        // An empty effective day means setRouterRebootInfo rejects this bean until a day is
        // chosen.
        info.effectiveDay = ""
        info.onlyOnce = "1"
        return info
    }

    fun setRouterRebootInfo(compositeDisposable: CompositeDisposable, bean: RouterRebootInfo, result: (Boolean) -> Unit) {
        // A value that is blank, or the text "NULL" in any letter case, counts as no day chosen;
        // only a toast is shown, and result is not invoked in this branch.
        if (TextUtils.isEmpty(bean.effectiveDay) || bean.effectiveDay!!.isBlank() || bean.effectiveDay!!.equals("NULL", true)) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_select_effective_day))
        } else {
            val waitingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
            compositeDisposable.add(
                ProductServiceCache.getCurrentService().setRouterRebootInfo(bean, NetConfig(46, false, false, true))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        waitingDialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_save_success))
                        // The submitted bean becomes the current value without querying the router
                        // again.
                        rebootInfo.value = bean
                        result(true)
                    }, {
                        waitingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_save_fail))
                        result(false)
                    })
            )
        }
    }
}
