/*
 * Keeps the router's list of timed Wi‑Fi rules in wifiTimedList and changes it through the current
 * product service, one rule per request. getWifiTimedList loads the list. addWifiTimed,
 * switchWifiTimed and deleteWifiTimed each send a single‑item list through setWifiTimedList, and
 * the operation field marks which change it is: "1" add, "0" switch, "2" delete. A loading dialog
 * shows the outcome of every request. The LiveData list changes only after the request finishes.
 * getWifiTimedViewBean builds the draft rule that addWifiTimed later checks and sends.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import app.event.WindowAnimHelper
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.dialog.RxUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WifiTimedRevisionViewModel : BaseProductViewModel() {


    /**
     * Starts on the Timed page.
     */
    val switchPage = MutableLiveData(WifiTimedViewPageType.Timed)

    var wifiTimed = MutableLiveData<WifiTimerResponse.WifiTimed>()

    var wifiTimedList = MutableLiveData<List<WifiTimerResponse.WifiTimed>>()

    /**
     * Results are observed on the io scheduler, so the list is published with postValue rather
     * than by setting value.
     */
    fun getWifiTimedList(compositeDisposable: CompositeDisposable) {
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        compositeDisposable.add(
            ProductServiceCache.getCurrentService().getWifiTimed(NetConfig(46, false, false, true))
                .observeOn(Schedulers.io())
                .subscribe({
                    loading.dismissSafely()
                    wifiTimedList.postValue(it.data?.getList ?: ArrayList())
                }, {
                    loading.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                    // On failure an empty list is still posted, so observers leave their loading
                    // state instead of waiting.
                    wifiTimedList.postValue(ArrayList())
                })
        )
    }


    /**
     * Switching toggles these copies, so the objects still held in wifiTimedList keep their state
     * if the request fails.
     */
    private fun copyWifiTimedList(list: List<WifiTimerResponse.WifiTimed>): List<WifiTimerResponse.WifiTimed> {
        val newList = ArrayList<WifiTimerResponse.WifiTimed>()
        list.forEach {
            newList.add(it.copy())
        }
        return newList
    }

    private fun toWifiTimedList(list: List<MultiItemEntity>): List<WifiTimerResponse.WifiTimed> {
        val newList = ArrayList<WifiTimerResponse.WifiTimed>()
        list.forEach {
            if (it is WifiTimedBean) {
                newList.add(it.timed)
            }
        }
        return newList
    }

    fun addWifiTimed(
        compositeDisposable: CompositeDisposable,
        bean: WifiTimerResponse.WifiTimed,
        result: (Boolean) -> Unit
    ) {
        // Rejects a rule whose start and end times are equal, or whose effectiveDay is empty,
        // blank or the text "NULL" in any case; neither case sends a request.
        if (bean.startTime == bean.endTime) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_check_tips_time_same2))
        } else if (TextUtils.isEmpty(bean.effectiveDay) || bean.effectiveDay.isNullOrBlank() || bean.effectiveDay!!.equals("NULL", true)) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_select_effective_day))
        } else {
            val innerList = arrayListOf(bean)
            val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
            compositeDisposable.add(
                setWifiTimedList(innerList).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_save_success))
                    // retrieve id
                    it.data!!.setList.forEach { element ->
                        if (element.traceId == bean.traceId) {
                            bean.id = element.id
                        }
                    }
                    // Appends to the current list, or starts a new one if it has never been
                    // loaded.
                    val newList = (wifiTimedList.value as MutableList<WifiTimerResponse.WifiTimed>?) ?: ArrayList()
                    newList.add(bean)
                    wifiTimedList.value = newList
                    // The caller only learns success or failure; the updated list reaches it
                    // through wifiTimedList.
                    result.invoke(true)
                }, {
                    loading.showFailure(CommonUtils.getString(R.string.product_router_loading_save_fail))
                    result.invoke(false)
                })
            )
        }
    }

    /**
     * Builds a draft rule that runs from now until 30 minutes from now, in HH:mm form. For
     * example, 23:45 gives an end of 00:15, which wraps past midnight. effectiveDay is left empty,
     * so addWifiTimed refuses the draft until days are chosen.
     */
    fun getWifiTimedViewBean(): WifiTimerResponse.WifiTimed {
        val current = Calendar.getInstance().timeInMillis
        val bean = WifiTimerResponse.WifiTimed()
        bean.setEnable(true)
        bean.startTime =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(current))
        bean.endTime =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(
                Date(
                    current + DateUtils.MINUTE_IN_MILLIS * 30
                )
            )
        bean.effectiveDay = ""
        bean.onlyOnce = "1"
        bean.traceId = WindowAnimHelper.currentTimeHex()
        bean.operation = "1"
        bean.id = ""
        return bean
    }

    /**
     * Rules are matched by id, so every list entry sharing the target's id is toggled. The new
     * state is the opposite of the passed rule's isEnable.
     */
    fun switchWifiTimed(
        compositeDisposable: CompositeDisposable,
        wifiTimed: WifiTimerResponse.WifiTimed
    ) {
        // last is kept so it can be posted back on failure, which restores the previous display.
        val last = (wifiTimedList.value ?: ArrayList())
        val list = copyWifiTimedList(last)
        list.forEach {
            if (wifiTimed.id == it.id) {
                it.setEnable(!wifiTimed.isEnable())
            }
        }

        // The request carries a copy with a fresh traceId, so the caller's object is not modified.
        val bean = wifiTimed.copy()
        bean.traceId = WindowAnimHelper.currentTimeHex()
        bean.operation = "0"
        bean.setEnable(!wifiTimed.isEnable())
        val innerList = arrayListOf(bean)

        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
        compositeDisposable.add(
            setWifiTimedList(innerList).observeOn(Schedulers.io()).subscribe({
                loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_save_success))
                wifiTimedList.postValue(list)
            }, {
                loading.showFailure(CommonUtils.getString(R.string.product_router_loading_save_fail))
                wifiTimedList.postValue(last)
            })
        )
    }

    /**
     * The filtered list and the original are both prepared first. The filtered one is posted on
     * success and the original on failure, so the visible list changes only once the router
     * confirms the delete.
     */
    fun deleteWifiTimed(
        compositeDisposable: CompositeDisposable,
        wifiTimed: WifiTimerResponse.WifiTimed
    ) {
        val last = (wifiTimedList.value ?: ArrayList())
        val list = ArrayList<WifiTimerResponse.WifiTimed>()
        last.forEach {
            if (wifiTimed.id != it.id) {
                list.add(it)
            }
        }

        // Only id, traceId and operation "2" differ from the rule being removed; the rest of its
        // fields are sent unchanged.
        val bean = wifiTimed.copy()
        bean.traceId = WindowAnimHelper.currentTimeHex()
        bean.operation = "2"
        val innerList = arrayListOf(bean)

        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_deleting))
        compositeDisposable.add(
            setWifiTimedList(innerList).observeOn(Schedulers.io()).subscribe({
                loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_delete_success))
                wifiTimedList.postValue(list)
            }, {
                loading.showFailure(CommonUtils.getString(R.string.product_router_loading_delete_fail))
                wifiTimedList.postValue(last)
            })
        )
    }

    /**
     * Shared by add, switch and delete. Each sends a one‑element list, and the result's data
     * carries the saved rules.
     */
    private fun setWifiTimedList(list: List<WifiTimerResponse.WifiTimed>): Observable<QuickInstallResponse<WifiTimerResponse>> {
        return ProductServiceCache.getCurrentService().setWifiTimed(
            list,
            NetConfig(46, false, false, true)
        )
    }

    companion object{
        const val MAX_COUNT_R3 = 3
    }
}
