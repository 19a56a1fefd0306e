/*
 * Holds the Wi-Fi timer rules for a router screen and sends add, delete and enable-toggle changes
 * to the current product service, each as a one-item list through setWifiTimedList.
 * getWifiTimedList loads the rules into wifiTimedList, and each change posts a new list there on
 * success; delete and toggle post the earlier list on failure. Each network call shows a loading
 * dialog, observes on the main thread and is added to the caller's CompositeDisposable, so the
 * caller controls cancellation. Other helpers build a default new rule, position the hour and
 * minute pickers, and animate a wheel's height.
 */
package com.welmerex.terminal.product.chinese.sr1041h.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedViewPageType
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.widget.widget.PickerView
import app.dialog.RxUtils
import app.event.WindowAnimHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WifiTimedViewModel : BaseProductViewModel() {

    /**
     * Starts at Timed; no method in this class writes it.
     */
    val switchPage = MutableLiveData<WifiTimedViewPageType>(WifiTimedViewPageType.Timed)

    var wifiTimed = MutableLiveData<WifiTimerResponse.WifiTimed>()

    var wifiTimedList = MutableLiveData<List<WifiTimerResponse.WifiTimed>>()

    /**
     * Each element is replaced by its copy(), so switchWifiTimed can flip the enable flag on these
     * objects while the ones still held by wifiTimedList keep their old state for the failure
     * path.
     */
    private fun copyWifiTimedList(list: List<WifiTimerResponse.WifiTimed>): List<WifiTimerResponse.WifiTimed> {
        val result = ArrayList<WifiTimerResponse.WifiTimed>()
        list.map {
            result.add(it.copy())
        }
        return result
    }

    /**
     * Keeps only WifiTimedBean items, in their original order, and takes the timed rule from each;
     * any other MultiItemEntity is skipped.
     */
    private fun toWifiTimedList(list: List<MultiItemEntity>): List<WifiTimerResponse.WifiTimed> {
        val result = ArrayList<WifiTimerResponse.WifiTimed>()
        list.map {
            if (it is WifiTimedBean) {
                result.add(it.timed)
            }
        }
        return result
    }

    /**添加定时规则
     * */
    fun addWifiTimed(
        disposables: CompositeDisposable,
        wifiTimed: WifiTimerResponse.WifiTimed,
        result: Function1<Boolean, Unit>
    ) {
        // A rule whose start and end are the same, such as 08:00 to 08:00, only gets a toast, and
        // no request is sent.
        if (wifiTimed.startTime == wifiTimed.endTime) {
            CommonUtils.showToast(
                CommonUtils.getString(
                    R.string.product_router_wifi_timed_off_ruler_check_tips_time_same2
                )
            )
        } else if (TextUtils.isEmpty(wifiTimed.effectiveDay) || wifiTimed.effectiveDay.isNullOrBlank() || wifiTimed.effectiveDay!!.contains(
                "NULL", true
            )
        ) {
            // Reached when effectiveDay is null, blank, or contains "NULL" in any letter case, as
            // in "null". Again no request is sent and result is not invoked.
            CommonUtils.showToast(
                CommonUtils.getString(
                    R.string.product_router_wifi_timed_off_ruler_select_effective_day
                )
            )
        } else {
            // The service takes a list, so the single rule is wrapped in one.
            val list = arrayListOf(wifiTimed)
            val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
            disposables.add(setWifiTimedList(list)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    dialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_save_success))
                    val service = it.data!!
                    // The server reply is matched by traceId to copy the server-assigned id onto
                    // the rule. deleteWifiTimed and switchWifiTimed later find rules by this id.
                    // If nothing matches, the id stays as it was, "" for a rule from
                    // getWifiTimedViewBean.
                    service.setList.forEach {
                        if (it.traceId == wifiTimed.traceId) {
                            wifiTimed.id = it.id
                        }
                    }
                    (wifiTimedList.value as MutableList<WifiTimerResponse.WifiTimed>? ?: ArrayList<WifiTimerResponse.WifiTimed>())
                        .apply { add(wifiTimed) }
                        .also { wifiTimedList.value = it }
                    // Before this point the rule is appended in place to the current list, cast to
                    // MutableList, or to a new list if there is none, and the list is set with
                    // value. As a result, observers already hold the new list when the callback
                    // runs.
                    result.invoke(true)
                }, Consumer {
                    dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_save_fail))
                    result.invoke(false)
                })
            )
        }
    }

    /**删除定时规则
     * */
    fun deleteWifiTimed(disposables: CompositeDisposable, wifiTimed: WifiTimerResponse.WifiTimed) {
        // newList drops every rule whose id equals the deleted one. If several rules share an id,
        // including "", all of them go.
        val list = wifiTimedList.value ?: ArrayList<WifiTimerResponse.WifiTimed>()
        val newList = arrayListOf<WifiTimerResponse.WifiTimed>().apply {
            list.forEach {
                if (wifiTimed.id != it.id) {
                    add(it)
                }
            }
        }
        // A copy is sent with a fresh traceId and operation "2", so the caller's object is left
        // unchanged.
        val timed = wifiTimed.copy().apply {
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "2"
        }

        val list2 = arrayListOf(timed)
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_deleting))
        disposables.add(setWifiTimedList(list2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                dialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_delete_success))
                wifiTimedList.postValue(newList)
            }, Consumer {
                dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_delete_fail))
                // On failure the list read before the request is posted again, so the screen keeps
                // every rule.
                wifiTimedList.postValue(list)
            })
        )
    }

    /**
     * Builds a default rule that is enabled and runs from now to 30 minutes later, formatted as
     * HH:mm. For example, 23:50 gives an end time of 00:20. effectiveDay is "", so addWifiTimed
     * rejects the rule until a day is set.
     */
    fun getWifiTimedViewBean(): WifiTimerResponse.WifiTimed {
        val currTime = Calendar.getInstance().timeInMillis
        return WifiTimerResponse.WifiTimed().apply {
            setEnable(true)
            startTime = SimpleDateFormat("HH:mm", Locale.getDefault()).run {
                format(Date(currTime))
            }
            endTime = SimpleDateFormat("HH:mm", Locale.getDefault()).run {
                format(Date(currTime + 30 * 60 * 1000))
            }
            effectiveDay = ""
            onlyOnce = "1"
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "1"
            id = ""
        }
    }

    /**
     * Selects the picker items that match an "HH:mm" string. A part with no exact match in its
     * list falls back to that list's first item; for example, minute "5" against items like "05"
     * selects the first minute. Text without ":" selects index 0 on both pickers. Any exception,
     * such as an empty list or a string ending in ":", also selects index 0.
     */
    fun setTimeWheelViewValue(
        time: String,
        hours: List<String>,
        minutes: List<String>,
        hourView: PickerView,
        minuteView: PickerView,
    ) {
        if (!time.contains(":")) {
            hourView.setSelected(0)
            minuteView.setSelected(0)
            return
        }
        try {
            val arrays = time.split(":")
            val hour = arrays[0]
            val minute = arrays[1]
            var hourIndex = 0
            for (index in hours.indices) {
                if (hours[index] == hour) {
                    hourIndex = index
                    break
                }
            }
            var minuteIndex = 0
            for (index in minutes.indices) {
                if (minutes[index] == minute) {
                    minuteIndex = index
                    break
                }
            }
            hourView.setSelected(hours[hourIndex])
            minuteView.setSelected(minutes[minuteIndex])
        } catch (e: Exception) {
            hourView.setSelected(0)
            minuteView.setSelected(0)
        }
    }

    /**
     * Grows targetView's height from 0 to value over 200 ms, setting the height on each animation
     * frame.
     */
    fun startTimeWheelViewAnim(targetView: View, value: Int) {
        val valueAnim = ValueAnimator.ofInt(0, value)
        valueAnim.duration = 200
        valueAnim.addUpdateListener {
            RxUtils.setViewHeight(it.animatedValue as Int, targetView)
        }
        valueAnim.start()
    }

    /**
     * The matching rules in the copied list get the opposite of wifiTimed's current enable state.
     * The copy sent to the service has the same flip, plus operation "0" and a new traceId.
     */
    fun switchWifiTimed(disposables: CompositeDisposable, wifiTimed: WifiTimerResponse.WifiTimed) {
        val wifiTimedList = wifiTimedList.value ?: ArrayList<WifiTimerResponse.WifiTimed>()
        val list = copyWifiTimedList(wifiTimedList)
        list.forEach {
            if (wifiTimed.id == it.id) {
                it.setEnable(!wifiTimed.isEnable())
            }
        }
        val timed = wifiTimed.copy().apply {
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "0"
            setEnable(!wifiTimed.isEnable())
        }
        val list2 = arrayListOf(timed)
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
        disposables.add(setWifiTimedList(list2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                dialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_save_success))
                this.wifiTimedList.postValue(list)
            }, Consumer {
                dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_save_fail))
                // wifiTimedList here is the local snapshot, whose objects copyWifiTimedList left
                // unflipped, so this posts the state from before the toggle.
                this.wifiTimedList.postValue(wifiTimedList)
            })
        )
    }

    /**
     * setWifiTimedList and getWifiTimedList both pass the same NetConfig arguments.
     */
    private fun setWifiTimedList(list: List<WifiTimerResponse.WifiTimed>) =
        ProductServiceCache.getCurrentService()
            .setWifiTimed(list, NetConfig(46, false, false, true))

    fun getWifiTimedList(disposables: CompositeDisposable) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        disposables.add(
            ProductServiceCache.getCurrentService()
                .getWifiTimed(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A successful load closes the dialog with no success message. A null getList
                    // becomes an empty list.
                    dialog.dismissSafely()
                    val list = it.data!!.getList
                    wifiTimedList.postValue(list ?: ArrayList())
                }, Consumer {
                    dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                    // If the load fails, an empty list is posted, so old rules are cleared from
                    // the screen.
                    wifiTimedList.postValue(ArrayList())
                }
                )
        )
    }

    companion object {
        const val MAX_COUNT = 16
        /** One frame of a wheel's open animation (AnimationUpdateDispatcher 2): the view's height. */
        @JvmStatic
        fun applyAnimatedValue(view: View, animator: ValueAnimator) {
            RxUtils.setViewHeight(animator.animatedValue as Int, view)
        }
    }
}
