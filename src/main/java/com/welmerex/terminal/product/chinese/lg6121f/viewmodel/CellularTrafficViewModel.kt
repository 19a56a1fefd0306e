/*
 * Fetches, shows and changes cellular traffic usage and limits through the service returned by
 * ProductServiceCache.getCurrentService(). getCellularTrafficInfo gets the info and passes it to
 * parseData in the companion, which builds a day bean and a month bean and writes the cleaned
 * maxima into this instance's LiveData. After that it publishes the enable flags, the bean list
 * and the month start day. The calibrate, clear and set-limit calls each show a loading dialog,
 * send one request, switch to the main thread and report the outcome on that dialog, and every
 * subscription goes into the caller's CompositeDisposable, so the caller owns its disposal.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import androidx.lifecycle.MutableLiveData
import android.text.TextUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficCalibration
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficConsumeType
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficUnit
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficViewBean
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.CellularTrafficInfoResponse
import com.welmerex.terminal.product.lib.business.CellularTrafficLimitRequest
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

class CellularTrafficViewModel : BaseProductViewModel() {

    companion object {
        /**
         * Fallback limits used when the server value is empty, "NULL" in any case, negative or not
         * a number, and the starting values of the two max LiveData.
         */
        const val DAY_LIMIT_DEFAULT = "1024"
        const val MONTH_LIMIT_DEFAULT = "5120"
        const val MONTH_START_DAY_DEFAULT = "1"

        /**
         * Declared in the companion, so one object is shared by every instance of this view model
         * and outlives any single one.
         */
        val calibrationLiveData = MutableLiveData<CellularTrafficCalibration>()

        /**
         * Shared across instances like calibrationLiveData, and it starts at "1".
         * getCellularTrafficInfo overwrites it, and a null start day from the server sets it back
         * to "1".
         */
        val monthStartDayLiveData = MutableLiveData<String>(MONTH_START_DAY_DEFAULT)

        /**
         * 根据返回数据生成日、月流量展示数据，并更新流量上限
         */
        private fun parseData(viewModel: CellularTrafficViewModel, info: CellularTrafficInfoResponse): List<CellularTrafficViewBean> {
            // Always returns exactly two beans, with the day bean first and the month bean second.
            val result = mutableListOf<CellularTrafficViewBean>()

            val dayViewBean = CellularTrafficViewBean(
                CommonUtils.getString(R.string.product_router_cellular_traffic_day_info),

                CommonUtils.getString(R.string.product_router_cellular_traffic_day_total_consume),

                CommonUtils.getString(R.string.product_router_cellular_traffic_day_upload),

                info.dayUploadTraffic ?: "0",

                CommonUtils.getString(R.string.product_router_cellular_traffic_day_download),

                info.dayDownloadTraffic ?: "0",

                CommonUtils.getString(R.string.product_router_cellular_traffic_day_limit),

                info.isDayLimitEnable(),

                CommonUtils.getString(R.string.product_router_cellular_traffic_day_limit_max),

                viewModel.getDayMaxTraffic(info.dayMaxTraffic),

                CellularTrafficUnit.MB, consumeType = CellularTrafficConsumeType.DAY
            )

            // Writing the limit here is a side effect on the view model passed in, which is why
            // parseData takes it as a parameter even though it lives in the companion.
            viewModel.dayMaxTrafficLiveData.value = dayViewBean.maxValue
            result.add(dayViewBean)

            val monthViewBean = CellularTrafficViewBean(
                CommonUtils.getString(R.string.product_router_cellular_traffic_month_info),

                CommonUtils.getString(R.string.product_router_cellular_traffic_month_total_consume),

                CommonUtils.getString(R.string.product_router_cellular_traffic_month_upload),

                info.monthUploadTraffic ?: "0",

                CommonUtils.getString(R.string.product_router_cellular_traffic_month_download),

                info.monthDownloadTraffic ?: "0",

                CommonUtils.getString(R.string.product_router_cellular_traffic_month_limit),

                info.isMonthLimitEnable(),

                CommonUtils.getString(R.string.product_router_cellular_traffic_month_limit_max),

                viewModel.getMonthMaxTraffic(info.monthMaxTraffic),

                CellularTrafficUnit.GB, consumeType = CellularTrafficConsumeType.MONTH
            )

            viewModel.monthMaxTrafficLiveData.value = monthViewBean.maxValue

            result.add(monthViewBean)
            return result
        }
    }

    /**
     * Instance state starts as false and the default limits until the first successful fetch
     * replaces it.
     */
    val dayLimitEnableLiveData = MutableLiveData(false)

    val dayMaxTrafficLiveData = MutableLiveData(DAY_LIMIT_DEFAULT)

    val monthLimitEnableLiveData = MutableLiveData(false)

    val monthMaxTrafficLiveData = MutableLiveData(MONTH_LIMIT_DEFAULT)

    /**
     * 获取流量信息
     */
    fun getCellularTrafficInfo(compositeDisposable: CompositeDisposable) {

        // The dialog opens before the request. Success dismisses it, and failure switches it to a
        // failure message instead.
        val dialog: LoadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))

        val disposable = ProductServiceCache
            .getCurrentService()
            .getCellularTrafficInfo(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                dialog.dismissSafely()
                // parseData runs before the list is published, so observers of
                // cellularTrafficInfoLiveData already see the updated max LiveData when they
                // react.
                val viewBean = parseData(this, it.data!!)

                dayLimitEnableLiveData.value = it.data!!.isDayLimitEnable()
                monthLimitEnableLiveData.value = it.data!!.isMonthLimitEnable()

                cellularTrafficInfoLiveData.value = Result.success(viewBean)

                monthStartDayLiveData.value = it.data!!.monthStartDay ?: MONTH_START_DAY_DEFAULT

            }, Consumer {
                dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                // On failure only the list LiveData changes, and the enable flags, limits and
                // month start day keep their previous values.
                cellularTrafficInfoLiveData.value = Result.failure(it)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Returns the value unchanged unless it cannot be used. For example, "" gives "1024", "null"
     * gives "1024" because the match ignores case, "-5" gives "1024", "abc" gives "1024", and
     * "2048" stays "2048". "0" is kept because only negatives are rejected, and "1.50" is returned
     * as the same text, not reformatted.
     */
    fun getDayMaxTraffic(dayMax: String?): String {
        if (TextUtils.isEmpty(dayMax)) {
            return DAY_LIMIT_DEFAULT
        }

        if (dayMax!!.equals("NULL", true)) {
            return DAY_LIMIT_DEFAULT
        }

        return try {
            if (dayMax.toDouble() < 0) DAY_LIMIT_DEFAULT else dayMax
        } catch (e: Exception) {
            DAY_LIMIT_DEFAULT
        }
    }

    /**
     * Same rules as getDayMaxTraffic but falls back to "5120". For example, "NULL" or "-1" gives
     * "5120", and "10240" is returned as is.
     */
    fun getMonthMaxTraffic(monthMax: String?): String {
        if (TextUtils.isEmpty(monthMax)) {
            return MONTH_LIMIT_DEFAULT
        }

        if (monthMax!!.equals("NULL", true)) {
            return MONTH_LIMIT_DEFAULT
        }

        return try {
            if (monthMax.toDouble() < 0) MONTH_LIMIT_DEFAULT else monthMax
        } catch (e: Exception) {
            MONTH_LIMIT_DEFAULT
        }
    }

    /**
     * 校准流量
     */
    fun calibrationCellularTraffic(compositeDisposable: CompositeDisposable, traffic: String, success: () -> Unit) {
        // Sends the calibration value as given, so any check of the traffic text must happen
        // before this call.
        val dialog: LoadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        val disposable = ProductServiceCache
            .getCurrentService()
            .calibrationCellularTraffic(traffic, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                dialog.showSuccessById(R.string.product_router_loading_set_up_success)
                // The 1200 ms delay keeps the success message on screen before the caller's
                // callback runs.
                CommonUtils.postDelayedAction(1200L) {
                    success()
                }
            }, Consumer {
                if (it is ApiException) {
                    // For an ApiException the server message is shown, and if it is null the error
                    // code is shown as text. Any other error gets the generic failure string.
                    dialog?.showFailure(it.exceptionBean?.msg ?: "${it.exceptionBean?.code}")
                } else {
                    dialog?.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * 流量清零
     */
    fun cleanCellularTraffic(compositeDisposable: CompositeDisposable, success: () -> Unit) {
        // Follows the same dialog, delay and error handling as calibrationCellularTraffic but
        // sends no value.
        val dialog: LoadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        val disposable = ProductServiceCache
            .getCurrentService()
            .cleanCellularTraffic(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                dialog.showSuccessById(R.string.product_router_loading_set_up_success)
                CommonUtils.postDelayedAction(1200L) {
                    success()
                }
            }, Consumer {
                if (it is ApiException) {
                    dialog?.showFailure(it.exceptionBean?.msg ?: "${it.exceptionBean?.code}")
                } else {
                    dialog?.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * 设置流量限额
     */
    fun setCellularTrafficLimit(compositeDisposable: CompositeDisposable, bean: CellularTrafficLimitRequest) {
        // Takes no callback and does not update the enable or max LiveData, so those change only
        // on the next getCellularTrafficInfo.
        val dialog: LoadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        val disposable = ProductServiceCache
            .getCurrentService()
            .setCellularTrafficLimit(bean, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                dialog.showSuccessById(R.string.product_router_loading_set_up_success)
            }, Consumer {
                if (it is ApiException) {
                    dialog?.showFailure(it.exceptionBean?.msg ?: "${it.exceptionBean?.code}")
                } else {
                    dialog?.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Holds a Kotlin Result with either the two-bean list or the thrown error. It has no starting
     * value, so it stays null until the first response.
     */
    val cellularTrafficInfoLiveData = MutableLiveData<Result<List<CellularTrafficViewBean>>>()

}
