/*
 * Keeps the list of timed Wi-Fi entries for one screen and sends each change to the current
 * product service. getWifiTimedList fills wifiTimedList. Adding, toggling and deleting each send a
 * one-entry list through setWifiTimedList behind a loading dialog, then publish an updated list on
 * success. On failure, toggle and delete publish the previous list again. Results are handled on
 * the main thread, and every subscription goes into the caller's CompositeDisposable, so the
 * caller controls cancellation. The remaining helpers build a default new entry and drive the
 * HH:mm picker wheels and their height animation.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import app.dialog.RxUtils
import app.event.WindowAnimHelper
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.AnimationUpdateDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedBean
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedViewPageType
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse.WifiTimed
import com.welmerex.terminal.widget.widget.PickerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WifiTimedViewModel : BaseProductViewModel() {

    companion object {
        const val MAX_COUNT = 16

        // Invoked by the animator's update listener on every frame
        @JvmStatic
        fun applyAnimatedValue(
            view: View,
            animator: ValueAnimator
        ) {
            updateTimeWheelView(view, animator)
        }

        private fun updateTimeWheelView(
            target: View,
            animator: ValueAnimator
        ) {
            val value = animator.animatedValue
            // The Int cast only holds for integer animators such as the ValueAnimator.ofInt one
            // built in startTimeWheelViewAnim; a float animator would throw ClassCastException
            // here.
            RxUtils.setViewHeight(value as Int, target)
        }
    }

    /**
     * Starts on the Timed page type.
     */
    val switchPage = MutableLiveData(WifiTimedViewPageType.Timed)

    var wifiTimed = MutableLiveData<WifiTimed>()

    /**
     * Toggle and delete publish a fresh list, while addWifiTimed appends to the current list and
     * reassigns it.
     */
    var wifiTimedList = MutableLiveData<List<WifiTimed>>()

    /**
     * Copies each element so that setEnable on the copies leaves the entries in srcList untouched,
     * which lets switchWifiTimed publish srcList unchanged if the request fails.
     */
    private fun copyWifiTimedList(src: List<WifiTimed>): MutableList<WifiTimed> {
        val list = mutableListOf<WifiTimed>()
        src.forEach {
            list.add(it.copy())
        }
        return list
    }

    /**
     * Keeps only WifiTimedBean items and takes their timed entry, dropping every other item type;
     * an empty input gives an empty list.
     */
    private fun toWifiTimedList(src: List<MultiItemEntity>): MutableList<WifiTimed> {
        val list = mutableListOf<WifiTimed>()
        src.forEach {
            if (it is WifiTimedBean) {
                list.add(it.timed)
            }
        }
        return list
    }

    fun getWifiTimedList(disposables: CompositeDisposable) {
        val loading = RxUtils.showLoading(
            CommonUtils.getString(
                R.string.product_router_loading
            )
        )

        val disposable = ProductServiceCache.getCurrentService().getWifiTimed(
            NetConfig(46, false, false, true)
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            loading.dismissSafely()
            // If data or its list is null, an empty list is posted so observers still receive a
            // value.
            wifiTimedList.postValue(it.data?.getList ?: mutableListOf())
        }, {
            loading.showFailure(
                CommonUtils.getString(
                    R.string.product_router_loading_fail
                )
            )
            // A failed load clears any entries shown earlier.
            wifiTimedList.postValue(mutableListOf())
        })
        disposables.add(disposable)
    }

    private fun setWifiTimedList(src: List<WifiTimed>): Observable<QuickInstallResponse<WifiTimerResponse>> {
        return ProductServiceCache.getCurrentService().setWifiTimed(
            src,
            NetConfig(
                46,
                false,
                false,
                true
            )
        )
    }

    fun deleteWifiTimed(
        disposables: CompositeDisposable,
        wifiTimed: WifiTimed
    ) {
        // Snapshot of the list as it stood before the request, used as the rollback value.
        val srcList = wifiTimedList.value ?: mutableListOf()

        // Filters by id, so every entry sharing the deleted id is removed, not just one.
        val newList = mutableListOf<WifiTimed>()
        srcList.forEach {
            if (wifiTimed.id != it.id) {
                newList.add(it)
            }
        }

        // Only the deleted entry is sent, as a copy, so setting traceId and operation "2" does not
        // touch the entry still held in srcList.
        val src = wifiTimed.copy().apply {
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "2"
        }

        val loading = RxUtils.showLoading(
            CommonUtils.getString(
                R.string.product_router_loading_deleting
            )
        )
        val disposable = setWifiTimedList(mutableListOf(src))
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({
                loading.showSuccess(
                    CommonUtils.getString(
                        R.string.product_router_loading_delete_success
                    )
                )
                wifiTimedList.postValue(newList)
            }, {
                loading.showFailure(
                    CommonUtils.getString(
                        R.string.product_router_loading_delete_fail
                    )
                )
                // Posts back the snapshot, restoring the list as it was before the delete.
                wifiTimedList.postValue(srcList)
            })
        disposables.add(disposable)
    }

    fun switchWifiTimed(
        disposables: CompositeDisposable,
        wifiTimed: WifiTimed
    ) {
        val srcList = wifiTimedList.value ?: mutableListOf()
        // The flag is flipped on copies, so an enabled entry becomes disabled in newList while
        // srcList still shows it enabled.
        val newList = copyWifiTimedList(srcList)
        newList.forEach {
            if (wifiTimed.id == it.id) {
                it.setEnable(!wifiTimed.isEnable())
            }
        }


        // The request entry carries the same flipped flag as newList, with operation "0" used here
        // for a change to an existing entry.
        val src = wifiTimed.copy().apply {
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "0"
            setEnable(!wifiTimed.isEnable())
        }

        val loading = RxUtils.showLoading(
            CommonUtils.getString(
                R.string.product_router_loading_saving
            )
        )
        val disposable = setWifiTimedList(mutableListOf(src))
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({
                loading.showSuccess(
                    CommonUtils.getString(
                        R.string.product_router_loading_save_success
                    )
                )
                wifiTimedList.postValue(newList)
            }, {
                loading.showFailure(
                    CommonUtils.getString(
                        R.string.product_router_loading_save_fail
                    )
                )
                wifiTimedList.postValue(srcList)
            })
        disposables.add(disposable)
    }

    fun getWifiTimedViewBean(): WifiTimed {
        // One timestamp feeds both times so they stay exactly 30 minutes (1,800,000 ms) apart; at
        // 23:50 the end formats as 00:20, so start and end never match.
        val currentTimeMillis = Calendar.getInstance()
            .timeInMillis
        return WifiTimed().apply {
            setEnable(true)
            startTime = SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).format(
                Date(currentTimeMillis)
            )
            endTime = SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).format(
                Date(currentTimeMillis + 30 * 60 * 1000)
            )
            // The empty effectiveDay makes addWifiTimed reject the entry until a day is chosen;
            // the empty id is later filled from the service response.
            effectiveDay = ""
            onlyOnce = "1"
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "1"
            id = ""
        }
    }


    fun setTimeWheelViewValue(
        value: String,
        listH: MutableList<String>,
        listM: MutableList<String>,
        viewH: PickerView,
        viewM: PickerView
    ) {
        // Without a colon both wheels fall back to position 0. With "08:30", and "08" at index 8
        // of listH, the hour wheel selects "08". A value missing from a list leaves its index at
        // 0, so the first item is selected.
        if (value.contains(":")) {
            try {
                val split = value.split(":")
                    .toMutableList()
                val valueH = split[0]
                val valueM = split[1]
                var indexH = 0
                for ((index, item) in listH.withIndex()) {
                    if (item == valueH) {
                        indexH = index
                        break
                    }
                }
                var indexM = 0
                for ((index, item) in listM.withIndex()) {
                    if (item == valueM) {
                        indexM = index
                        break
                    }
                }
                viewH.setSelected(listH[indexH])
                viewM.setSelected(listM[indexM])
            } catch (e: Exception) {
                // Reached when, for example, listH or listM is empty and the index lookup throws.
                viewH.setSelected(0)
                viewM.setSelected(0)
            }
        } else {
            viewH.setSelected(0)
            viewM.setSelected(0)
        }
    }

    fun startTimeWheelViewAnim(
        target: View,
        itemHeight: Int
    ) {
        // Grows from 0 to itemHeight over 200 ms; each frame is passed to the dispatcher together
        // with the target view.
        val animator = ValueAnimator.ofInt(
            0,
            itemHeight
        )
        animator.duration = 200
        animator.addUpdateListener(
            AnimationUpdateDispatcher(
                target,
                6
            )
        )
        animator.start()
    }

    fun addWifiTimed(
        disposables: CompositeDisposable,
        wifiTimed: WifiTimed,
        result: (Boolean) -> Unit
    ) {
        // Equal start and end times are rejected with a toast before any request, and result is
        // not invoked on this path.
        if (
            wifiTimed.startTime ==
            wifiTimed.endTime
        ) {
            CommonUtils.showToast(
                CommonUtils.getString(
                    R.string.product_router_wifi_timed_off_ruler_check_tips_time_same2
                )
            )
            return
        }

        // A null or blank effectiveDay, or one containing "NULL" in any letter case, stops the
        // save with a toast; result is not invoked.
        if (TextUtils.isEmpty(wifiTimed.effectiveDay) ||
            wifiTimed.effectiveDay.isNullOrBlank() ||
            wifiTimed.effectiveDay!!.contains(
                "NULL",
                true
            )
        ) {
            CommonUtils.showToast(
                CommonUtils.getString(
                    R.string.product_router_wifi_timed_off_ruler_select_effective_day
                )
            )
            return
        }

        val loading = RxUtils.showLoading(
            CommonUtils.getString(
                R.string.product_router_loading_saving
            )
        )
        // Sends the caller's own object rather than a copy, so the id assigned below changes that
        // object.
        val disposable = setWifiTimedList(mutableListOf(wifiTimed))
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({
                loading.showSuccess(
                    CommonUtils.getString(
                        R.string.product_router_loading_save_success
                    )
                )
                // timed and wifiTimed are the same object, so the matched id ends up on the entry
                // appended below.
                val timed = wifiTimed

                // Take over the id the device assigned to the entry with the same trace id
                for (t in it.data!!.setList) {
                    if (t.traceId == timed.traceId) {
                        timed.id = t.id
                    }
                }
                // Appends to the current list in place and reassigns it with value, which runs
                // synchronously here because the callback is on the main thread.
                val list = wifiTimedList.value as MutableList<WifiTimed>? ?: mutableListOf()
                list.add(wifiTimed)
                wifiTimedList.value = list
                // true is reported only after the list already contains the new entry.
                result.invoke(true)
            }, {
                loading.showFailure(
                    CommonUtils.getString(
                        R.string.product_router_loading_save_fail
                    )
                )
                // On failure the list is left unchanged and the caller receives false.
                result.invoke(false)
            })
        disposables.add(disposable)
    }

}
