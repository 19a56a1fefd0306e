/*
 * Backs the screen that lists, adds, toggles and deletes timed Wi-Fi rules, and holds the list in
 * wifiTimedList as LiveData. getWifiTimedList loads the rules from the current product service.
 * Each write sends a one-entry list through setWifiTimedList, tagged with a fresh traceId and an
 * operation code. On success the edited list is published; on failure, delete and toggle republish
 * the list they started from. Every subscription goes into the caller's CompositeDisposable, and
 * the loading dialog reports the outcome.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dialog.RxUtils
import app.event.WindowAnimHelper
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.widget.widget.PickerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WifiTimedViewModel : BaseProductViewModel() {

    val switchPage = MutableLiveData<WifiTimedViewPageType>(WifiTimedViewPageType.Timed)

    //修改/新增的定时
    var wifiTimed = MutableLiveData<WifiTimerResponse.WifiTimed>()

    //定时list
    var wifiTimedList = MutableLiveData<List<WifiTimerResponse.WifiTimed>>()

    //复制一个新的list
    private fun copyWifiTimedList(list: List<WifiTimerResponse.WifiTimed>): List<WifiTimerResponse.WifiTimed> {
        // Each entry is copied, so switchWifiTimed can flip flags on this list without touching
        // the entries inside the current LiveData value, which its failure path posts again.
        val newList = mutableListOf<WifiTimerResponse.WifiTimed>()
        list.forEach {
            newList.add(it.copy())
        }
        return newList
    }

    /**
     * Keeps only WifiTimedBean items, in their order, and takes each one's timed rule. Items of
     * any other type are dropped.
     */
    private fun toWifiTimedList(list: MutableList<MultiItemEntity>): List<WifiTimerResponse.WifiTimed> {
        val wifiTimedList = mutableListOf<WifiTimerResponse.WifiTimed>()
        list.forEach {
            if (it is WifiTimedBean) {
                wifiTimedList.add(it.timed)
            }
        }
        return wifiTimedList
    }

    fun startTimeWheelViewAnim(target: View, i: Int) {
        // Grows the view's height from 0 to i over 200 ms, one height per frame. For example, i =
        // 300 ends with the view 300 px tall.
        val animator = ValueAnimator.ofInt(0, i)
        animator.duration = 200L
        // 动画过程中逐帧更新控件高度
        animator.addUpdateListener {
            val h = it.animatedValue as Int
            RxUtils.setViewHeight(h, target)
        }
        animator.start()
    }

    fun setTimeWheelViewValue(
        time: String,
        h: MutableList<String>,
        m: MutableList<String>,
        hourView: PickerView,
        minuteView: PickerView
    ) {
        // Expects "HH:mm". Without a colon, both wheels go to their first item.
        if (time.contains(":")) {
            try {
                // "08:" splits into ["08", ""], and the empty minute is not in m, so the first
                // minute is chosen.
                val arr = time.split(":")
                val hStr = arr[0]
                val mStr = arr[1]
                // A value absent from the wheel list gives index -1, which is clamped to the first
                // item. Example: "08:30" selects "08" and "30" by value: each setting rotates the
                // wheel's own list, so a position in h or m holds another value there.
                val hPosition = h.indexOf(hStr).coerceAtLeast(0)
                val mPosition = m.indexOf(mStr).coerceAtLeast(0)
                hourView.setSelected(h[hPosition])
                minuteView.setSelected(m[mPosition])
            } catch (e: Exception) {
                // Reached when arr has one part, or when h or m is empty, because arr[1], h[0] or
                // m[0] then throws.
                hourView.setSelected(0)
                minuteView.setSelected(0)
            }
        } else {
            hourView.setSelected(0)
            minuteView.setSelected(0)
        }
    }

    /**
     * 获取修改/新增定时的编辑VO
     * 以当前时间点作为起始时间，半小时后作为结束时间
     */
    fun getWifiTimedViewBean(): WifiTimerResponse.WifiTimed {
        // One timestamp feeds both times, so the end is exactly 30 minutes later. Only HH:mm is
        // kept, so a start of 23:50 gives an end of 00:20.
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        return WifiTimerResponse.WifiTimed().apply {
            setEnable(true)
            startTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(currentTimeInMillis))
            endTime = SimpleDateFormat(
                "HH:mm", Locale.getDefault()
            ).format(Date(currentTimeInMillis + 30 * 60 * 1000))
            // A blank effectiveDay makes addWifiTimed refuse the rule until days are chosen. The
            // id stays blank until the server reply supplies one.
            effectiveDay = ""
            onlyOnce = "1"
            // addWifiTimed matches the server's reply entry to this rule by traceId.
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "1"
            id = ""
        }
    }


    fun addWifiTimed(
        c: CompositeDisposable,
        wifiTimed: WifiTimerResponse.WifiTimed,
        result: (data: Boolean) -> Unit
    ) {
        // Both checks show a toast and return before any request is sent, so result is never
        // invoked in those cases.
        if (wifiTimed.startTime == wifiTimed.endTime) {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_check_tips_time_same2)
            )
            return
        }
        // Rejects null, empty or blank days, and any value containing "null" in any letter case,
        // such as "Null,1".
        if (TextUtils.isEmpty(wifiTimed.effectiveDay) || wifiTimed.effectiveDay.isNullOrBlank() || wifiTimed.effectiveDay!!.contains(
                "NULL",
                true
            )
        ) {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_select_effective_day)
            )
            return
        }
        val timedList = arrayListOf(wifiTimed)
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_saving))
        val disposable = setWifiTimedList(timedList).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_save_success))
                // Copies the server-assigned id into the local rule by matching traceId. If
                // nothing matches, the id stays as it was.
                it.data!!.setList.forEach { newData ->
                    if (newData.traceId == wifiTimed.traceId) {
                        wifiTimed.id = newData.id
                    }
                }
                // Appends to the current list object, or to a new list when there is none. The
                // list is then assigned back so observers are notified. setValue is valid here
                // because observeOn moved delivery to the main thread.
                val resultValue =
                    (wifiTimedList.value as MutableList<WifiTimerResponse.WifiTimed>?) ?: mutableListOf()
                resultValue.add(wifiTimed)
                wifiTimedList.value = resultValue
                result.invoke(true)
            }, {
                loading.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_save_fail))
                result.invoke(false)
            })
        c.add(disposable)
    }

    fun deleteWifiTimed(c: CompositeDisposable, wifiTimed: WifiTimerResponse.WifiTimed){
        // Builds the list without the deleted rule before the request is sent. Every entry sharing
        // wifiTimed's id is removed.
        val resultValue = wifiTimedList.value ?: mutableListOf()
        val resultList = mutableListOf<WifiTimerResponse.WifiTimed>()
        resultValue.forEach {
            if (wifiTimed.id != it.id) {
                resultList.add(it)
            }
        }
        // Works on a copy, so the displayed entry keeps its own traceId and operation while the
        // request carries "2".
        val deleteTimed = wifiTimed.copy().apply {
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "2"
        }
        val timedList = arrayListOf(deleteTimed)
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_deleting))
        val disposable = setWifiTimedList(timedList).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_delete_success))
                // On success the filtered list is published. On failure the unchanged list is
                // posted again so observers redraw the original state.
                wifiTimedList.postValue(resultList)
            }, {
                loading.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_delete_fail))
                wifiTimedList.postValue(resultValue)
            })
        c.add(disposable)
    }

    fun switchWifiTimed(c: CompositeDisposable, wifiTimed: WifiTimerResponse.WifiTimed){
        val resultValue = wifiTimedList.value ?: mutableListOf()
        val resultList = copyWifiTimedList(resultValue)
        // Sets copies with a matching id to the opposite of wifiTimed's state. For example, an
        // enabled rule becomes disabled both here and in the request.
        resultList.forEach {
            if (wifiTimed.id == it.id) {
                it.setEnable(!wifiTimed.isEnable())
            }
        }
        // The request is a copy carrying operation "0" and the flipped flag; wifiTimed itself is
        // left unchanged.
        val switchTimed = wifiTimed.copy().apply {
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "0"
            setEnable(!wifiTimed.isEnable())
        }
        val timedList = arrayListOf(switchTimed)
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_saving))
        val disposable = setWifiTimedList(timedList).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_save_success))
                // Same outcome handling as delete: the edited copy on success, the original list
                // on failure.
                wifiTimedList.postValue(resultList)
            }, {
                loading.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_save_fail))
                wifiTimedList.postValue(resultValue)
            })
        c.add(disposable)
    }

    private fun setWifiTimedList(timedList: MutableList<WifiTimerResponse.WifiTimed>): Observable<QuickInstallResponse<WifiTimerResponse>> {
        // Add, delete and toggle all send through this one call, using the same NetConfig as
        // getWifiTimedList.
        return ProductServiceCache.getCurrentService().setWifiTimed(
            timedList, NetConfig(46, false, false, true)
        )
    }

    fun getWifiTimedList(c: CompositeDisposable) {
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading))
        val disposable =
            ProductServiceCache.getCurrentService().getWifiTimed(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.dismissSafely()
                    // A reply with null data or a null getList publishes an empty list. A failed
                    // load also posts an empty list, so no stale rules stay on screen.
                    wifiTimedList.postValue(it.data?.getList ?: mutableListOf())
                }, {
                    loading.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))
                    wifiTimedList.postValue(mutableListOf())
                })
        c.add(disposable)
    }

    companion object{
        const val MAX_COUNT_R3 = 3

        /** One frame of a wheel's open animation (AnimationUpdateDispatcher 4): the view's height. */
        @JvmStatic
        fun applyAnimatedValue(view: View, animator: ValueAnimator) {
            // Applies the same per-frame height update as startTimeWheelViewAnim's listener. The
            // animator must produce Int values, as ofInt does, or the cast throws
            // ClassCastException.
            RxUtils.setViewHeight(animator.animatedValue as Int, view)
        }
    }
}
