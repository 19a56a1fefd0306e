/*
 * Holds the state behind the router's lock-band and lock-cell (community) screens and runs their
 * requests. It builds the fixed 4G and 5G band lists, converts comma-separated band strings to
 * selection flags and back, and checks frequency-point and PCI input. Fetch methods chain two
 * requests through the current product service and publish both results to LiveData. Save and
 * enable methods send one request and report through a callback. Every request shows a loading
 * dialog and lets checkFirmwareVersionCompatibility choose how to handle errors, and each
 * subscription goes into the caller's CompositeDisposable, so the caller controls cancellation.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyActionType
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandItemBean
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewPageType
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyCommunityViewPageType
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.LockFrequencyBandDetailRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyBandDetailResponse
import com.welmerex.terminal.product.lib.business.LockFrequencyBandEnableRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailResponse
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityEnableRequest
import dialog.DialogFactory
import app.dialog.RxUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product.action.NetConfig
import app.product.action.ProductServiceCache

/**
 * The two band lists are filled once and then changed in place by getFrequencyBand4g/5g, so their
 * isSelected flags are state shared by every view that reads them. The description and value
 * methods read whatever the last parse left behind.
 */
class LockFrequencyViewModel : BaseProductViewModel() {

    /**
     * standardData holds the display labels that getStandardValue turns back into codes: "4G LTE"
     * becomes "1" and "5G NR" becomes "2".
     */
    companion object {
        // 锁定小区最大允许数量 20
        val maxLockCommunityCount = 20

        // 接入方式
        val standardData = arrayOf(
            "5G NR",
            "4G LTE",
        )
    }

    /**
     * 4G 频带数据
     */
    val frequencyBand4gData = mutableListOf<LockFrequencyBandItemBean>()
    /**
     * 5G counterpart of frequencyBand4gData. It is filled in init and its items carry the band
     * number without the "N" prefix.
     */
    val frequencyBand5gData = mutableListOf<LockFrequencyBandItemBean>()

    /**
     * 切换页面
     */
    val switchBandPage = MutableLiveData(LockFrequencyBandViewPageType.FREQUENCY_BAND)
    /**
     * Both page switches start on their list page, and an observer that attaches receives that
     * initial value at once.
     */
    val switchCommunityPage =
        MutableLiveData(LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY)

    /**
     * 锁定频段 和 锁定小区 视图
     */
    val lockFrequencyBandViewData = MutableLiveData<LockFrequencyBandViewBean>()

    /**
     * 锁定频段
     */
    val lockFrequencyBandData = MutableLiveData<Result<LockFrequencyBandDetailResponse>>()

    /**
     * 锁定小区 - 新建、编辑页面
     */
    val lockFrequencyCommunityData = MutableLiveData<LockFrequencyCommunityDetailResponse.LockFrequencyCommunity>()

    /**
     * 锁定小区 - 查询数据
     */
    val lockFrequencyCommunitiesData =
        MutableLiveData<Result<LockFrequencyCommunityDetailResponse>>()

    /**
     * This runs after the property initializers above, so the lists already exist. It calls
     * getProductType (and, for one product, getMainRouter), so both must be usable when the
     * ViewModel is constructed.
     */
    init {
        frequencyBand4gData.addAll(initFrequencyBand4gData())
        frequencyBand5gData.addAll(initFrequencyBand5gData())
    }

    /**
     * Builds 13 LTE bands, or 12 for ROUTER_LG6151M, which leaves out B32. name is the label shown
     * to the user, and value is the bare number used when matching device strings and building
     * requests.
     */
    private fun initFrequencyBand4gData(): MutableList<LockFrequencyBandItemBean> {
        val frequencyBand4gData = mutableListOf<LockFrequencyBandItemBean>()
        frequencyBand4gData.add(LockFrequencyBandItemBean("B1", "1", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B3", "3", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B5", "5", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B7", "7", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B8", "8", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B20", "20", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B28", "28", false))
        if (getProductType() != ProductType.ROUTER_LG6151M) {
            frequencyBand4gData.add(LockFrequencyBandItemBean("B32", "32", false))
        }
        frequencyBand4gData.add(LockFrequencyBandItemBean("B38", "38", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B40", "40", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B41", "41", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B42", "42", false))
        frequencyBand4gData.add(LockFrequencyBandItemBean("B43", "43", false))
        return frequencyBand4gData
    }

    /**
     * Builds 12 NR bands. N79 is appended only for ROUTER_LG6151M when the main router reports N79
     * support, which gives 13.
     */
    private fun initFrequencyBand5gData(): MutableList<LockFrequencyBandItemBean> {
        val frequencyBand5gData = mutableListOf<LockFrequencyBandItemBean>()
        frequencyBand5gData.add(LockFrequencyBandItemBean("N1", "1", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N3", "3", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N5", "5", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N7", "7", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N8", "8", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N20", "20", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N28", "28", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N38", "38", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N40", "40", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N41", "41", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N77", "77", false))
        frequencyBand5gData.add(LockFrequencyBandItemBean("N78", "78", false))
        // Because the product check comes first, isSupportN79 is read only on that product. Its
        // getMainRouter()!! requires a non-null main router there.
        if (getProductType() == ProductType.ROUTER_LG6151M) {
            if (isSupportN79) {
                frequencyBand5gData.add(LockFrequencyBandItemBean("N79", "79", false))
            }
        }
        return frequencyBand5gData
    }

    /**
     * The getter runs on every read and is not cached, but init is its only reader.
     */
    private val isSupportN79: Boolean
        get() = getMainRouter()!!.isN79Supported()

    /**
     * 根据逗号分隔的频段值设置 4G 频带选中状态
     */
    fun getFrequencyBand4g(s: String?) {
        // A null input becomes "", which splits to [""]. No bean value matches that, so every band
        // is deselected. For example, "1,3,41" selects B1, B3 and B41. Parts are not trimmed, so
        // "1, 3" selects only B1.
        val values = (s ?: "").split(",")
        frequencyBand4gData.forEach { bean ->
            bean.isSelected = values.any { it == bean.value }
        }
    }

    /**
     * 根据逗号分隔的频段值设置 5G 频带选中状态
     */
    fun getFrequencyBand5g(s: String?) {
        // Same matching as the 4G parse. "41,78" selects N41 and N78 and clears every other 5G
        // band.
        val values = (s ?: "").split(",")
        frequencyBand5gData.forEach { bean ->
            bean.isSelected = values.any { it == bean.value }
        }
    }

    /**
     * 4G 频带描述信息
     */
    fun getFrequencyBand4gDescription(): String {
        // Joins the names of the selected items in list order. With B3 and B1 selected the result
        // is "B1,B3". With nothing selected the trailing-comma trim leaves "", which is replaced
        // by the localized "none" string.
        val buffer = StringBuffer()
        frequencyBand4gData.forEach {
            if (it.isSelected) {
                buffer.append(it.name).append(",")
            }
        }
        var desc = buffer.toString()
        desc = desc.removeSuffix(",")
        if (desc.isEmpty()) {
            desc = CommonUtils.getString(R.string.product_router_none)
        }
        return desc
    }

    /**
     * 5G 频带描述信息
     */
    fun getFrequencyBand5gDescription(): String {
        // Same joining over the 5G list, for example "N41,N78", with the same "none" fallback when
        // no band is selected.
        val buffer = StringBuffer()
        frequencyBand5gData.forEach {
            if (it.isSelected) {
                buffer.append(it.name).append(",")
            }
        }
        var desc = buffer.toString()
        desc = desc.removeSuffix(",")
        if (desc.isEmpty()) {
            desc = CommonUtils.getString(R.string.product_router_none)
        }
        return desc
    }

    /**
     * 锁频点 频率范围 规则
     */
    /** The rules under the names LockFrequencyCommunityRuleFragment reads. */
    val frequencyPointRule: (String) -> Boolean
        @JvmName("frequencyPointRuleValue") get() = getFrequencyPointRule()
    val pciRule: (String) -> Boolean
        @JvmName("pciRuleValue") get() = getPciRule()

    /**
     * The returned check accepts whole numbers from 0 to 875000, inclusive at both ends. An empty
     * string, a decimal, a non-number or a value beyond Long range fails toLong and returns false.
     * "875000" passes, while "875001" and "-1" do not.
     */
    fun getFrequencyPointRule(): (String) -> Boolean {
        return {
            var res = false
            try {
                val value = it.toLong()
                if (value in 0..875000) {
                    res = true
                }
            } catch (e: Exception) {
                // ignored
            }
            res
        }
    }

    /**
     * PCI 规则
     */
    fun getPciRule(): (String) -> Boolean {
        // Same pattern with the range 0..2000: "2000" passes, "2001" and "abc" return false.
        return {
            var res = false
            try {
                val value = it.toLong()
                if (value in 0..2000) {
                    res = true
                }
            } catch (e: Exception) {
                // ignored
            }
            res
        }
    }

    /**
     * 1,2 转换为标准描述
     */
    fun getStandardDescription(s: String?): String {
        // Accepts both numeric codes and labels, so a value already in label form passes through
        // unchanged. null and any other string fall to the localized "unknown" text, and the catch
        // returns that same text.
        try {
            when (s) {
                "1" -> {
                    return "4G LTE"
                }
                "2" -> {
                    return "5G NR"
                }
                "5G NR" -> {
                    return "5G NR"
                }
                "4G LTE" -> {
                    return "4G LTE"
                }
                else -> {
                    return CommonUtils.getString(R.string.product_router_details_access_method_unknown)
                }
            }
        } catch (e: Exception) {
            return CommonUtils.getString(R.string.product_router_details_access_method_unknown)
        }
    }

    /**
     *  标准描述转换为 1,2
     */
    fun getStandardValue(s: String?): String {
        // This is the inverse of getStandardDescription for the two labels only. null, codes and
        // unknown strings all default to "2", the 5G NR code.
        if (s == "4G LTE") {
            return "1"
        }
        if (s == "5G NR") {
            return "2"
        }
        return "2"
    }

    /**
     * Joins the values, not the names, of the selected items in list order. For example, B41 and
     * B1 selected give "1,41". With nothing selected the result is "", with no "none" fallback.
     */
    fun getFrequencyBandValue(data: MutableList<LockFrequencyBandItemBean>): String {
        val buffer = StringBuffer()
        data.forEach {
            if (it.isSelected) {
                buffer.append(it.value).append(",")
            }
        }
        val desc = buffer.toString()
        return desc.removeSuffix(",")
    }

    /**
     * When the call is remote, action runs only after the user confirms the dialog, and cancelling
     * drops it. When the call is local, action runs at once with no prompt.
     */
    fun remoteActionConfirm(action: () -> Unit) {
        if (isRemoteInvoke()) {
            val dialog = DialogFactory.createConfirmDialog(
                CommonUtils.getString(R.string.product_device_remote_access_op_disconnect_network),
                CommonUtils.getString(R.string.product_router_dlg_sure),
                CommonUtils.getString(R.string.product_router_dlg_cancel)
            )
            dialog.confirmCallback = {
                action.invoke()
            }
            dialog.showDialog()
        } else {
            action.invoke()
        }
    }

    /**
     * 显示锁定小区页面
     */
    fun getLockFrequencyCommunityDetail(
        disposables: CompositeDisposable
    ) {
        val config = NetConfig(46, false, false, true)
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        // The band detail is fetched first and the community detail second. If either request
        // fails, onErrorResumeNext posts that failure to lockFrequencyBandData and rethrows it, so
        // the error handler below also publishes it to lockFrequencyCommunitiesData.
        val disposable = ProductServiceCache.getCurrentService()
            .getLockFrequencyBandDetail(config)
            .flatMap {
                // postValue is used because this step runs before observeOn moves the chain to the
                // main thread. The response's data must be non-null.
                lockFrequencyBandData.postValue(
                    Result.success(it.data!!)
                )
                ProductServiceCache.getCurrentService().getLockFrequencyCommunityDetail(NetConfig(46, false, false, true))
            }
            .onErrorResumeNext { throwable ->
                lockFrequencyBandData.postValue(Result.failure(throwable))
                Observable.error(throwable)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.dismissSafely()
                // On the main thread, so the value is set directly. A null data would throw here
                // and reach the error handler.
                lockFrequencyCommunitiesData.value = Result.success(it.data!!)
            }, {

                // Both outcomes publish the failure. A low firmware version only closes the
                // loader, while any other error shows the localized load-failure message in it.
                checkFirmwareVersionCompatibility(it) { isLowVersion ->
                    if (isLowVersion) {
                        loading.dismissSafely()
                        lockFrequencyCommunitiesData.value = Result.failure(it)
                    } else {
                        loading.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                        lockFrequencyCommunitiesData.value = Result.failure(it)
                    }
                }

            })
        disposables.add(disposable)
    }

    /**
     * 显示锁定频段页面
     */
    fun getLockFrequencyBandDetail(
        disposables: CompositeDisposable
    ) {
        val config = NetConfig(46, false, false, true)
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        // The mirror image of getLockFrequencyCommunityDetail. The community detail comes first
        // and is posted, and the band detail comes second and is set on the main thread. Any
        // failure is posted to lockFrequencyCommunitiesData before the handler publishes it to
        // lockFrequencyBandData.
        val disposable = ProductServiceCache.getCurrentService()
            .getLockFrequencyCommunityDetail(config)
            .flatMap {
                lockFrequencyCommunitiesData.postValue(
                    Result.success(it.data!!)
                )
                ProductServiceCache.getCurrentService().getLockFrequencyBandDetail(NetConfig(46, false, false, true))
            }
            .onErrorResumeNext { throwable ->
                lockFrequencyCommunitiesData.postValue(Result.failure(throwable))
                Observable.error(throwable)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.dismissSafely()
                // Observers of lockFrequencyBandData get the second response. Both LiveData are
                // filled by one call.
                lockFrequencyBandData.value = Result.success(it.data!!)
            }, {

                checkFirmwareVersionCompatibility(it) { isLowVersion ->
                    if (isLowVersion) {
                        loading.dismissSafely()
                        lockFrequencyBandData.value = Result.failure(it)
                    } else {
                        loading.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                        lockFrequencyBandData.value = Result.failure(it)
                    }
                }

            })
        disposables.add(disposable)
    }

    /**
     * 设置锁定小区
     */
    fun setLockFFrequencyCommunityDetail(
        disposables: CompositeDisposable,
        actionType: LockFrequencyActionType,
        request: LockFrequencyCommunityDetailRequest,
        result: (Boolean) -> Unit = { }
    ) {
        val config = NetConfig(46, false, false, true)
        // The `when` covers all three action types, so one loading text is always chosen. For
        // example, DELETE shows the "deleting" string.
        val message = when (actionType) {
            LockFrequencyActionType.CREATE -> {
                R.string.product_router_loading_saving
            }
            LockFrequencyActionType.UPDATE -> {
                R.string.product_router_loading_setting_up
            }
            LockFrequencyActionType.DELETE -> {
                R.string.product_router_loading_deleting
            }
        }
        val loading = RxUtils.showLoading(CommonUtils.getString(message))
        // After the set call succeeds, the community list is fetched again, so observers get what
        // the device now holds rather than the request that was sent.
        val disposable = ProductServiceCache.getCurrentService()
            .setLockFrequencyCommunityDetail(request, config)
            .flatMap {
                ProductServiceCache.getCurrentService().getLockFrequencyCommunityDetail(NetConfig(46, false, false, true))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The success text follows the same CREATE/UPDATE/DELETE mapping as the loading
                // text.
                val successMessage = when (actionType) {
                    LockFrequencyActionType.CREATE -> {
                        R.string.product_router_loading_save_success
                    }
                    LockFrequencyActionType.UPDATE -> {
                        R.string.product_router_loading_set_up_success
                    }
                    LockFrequencyActionType.DELETE -> {
                        R.string.product_router_loading_delete_success
                    }
                }
                loading.showSuccess(CommonUtils.getString(successMessage))
                // The refreshed list is published before result(true), so a caller that reacts to
                // the callback already sees the new data.
                lockFrequencyCommunitiesData.value = Result.success(it.data!!)
                result.invoke(true)
            }, {
                // An error from either the set or the re-fetch lands here, and in both branches
                // result(false) is the only report. Nothing is published to
                // lockFrequencyCommunitiesData.
                checkFirmwareVersionCompatibility(it) { isLowVersion ->
                    if (isLowVersion) {
                        loading.dismissSafely()
                        result.invoke(false)
                    } else {
                        val failMessage = when (actionType) {
                            LockFrequencyActionType.CREATE -> {
                                R.string.product_router_loading_save_fail
                            }
                            LockFrequencyActionType.UPDATE -> {
                                R.string.product_router_loading_set_up_fail
                            }
                            LockFrequencyActionType.DELETE -> {
                                R.string.product_router_loading_delete_fail
                            }
                        }
                        loading.showFailure(CommonUtils.getString(failMessage))
                        result.invoke(false)
                    }
                }

            })
        disposables.add(disposable)
    }

    /**
     * 保存锁定频段信息
     */
    fun setLockFrequencyBandDetail(
        disposables: CompositeDisposable,
        request: LockFrequencyBandDetailRequest,
        result: (Boolean) -> Unit = { }
    ) {
        val config = NetConfig(46, false, false, true)
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
        // Saving bands re-fetches the community detail, not the band detail, and only
        // lockFrequencyCommunitiesData is refreshed.
        val disposable = ProductServiceCache.getCurrentService()
            .setLockFrequencyBandDetail(request, config)
            .flatMap {
                ProductServiceCache.getCurrentService().getLockFrequencyCommunityDetail(NetConfig(46, false, false, true))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The loader stays up for 4000 ms after the response before showing success,
                // publishing the data and calling result(true). The delayed action is not added to
                // disposables, so disposing after the response has arrived does not stop it.
                CommonUtils.postDelayedAction(4000L) {
                    loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_save_success))
                    lockFrequencyCommunitiesData.value = Result.success(it.data!!)
                    result.invoke(true)
                }
            }, {
                // Same error split as the other setters: the loader is closed quietly for low
                // firmware and shows the save-failure text otherwise, and result(false) is called
                // either way.
                checkFirmwareVersionCompatibility(it) { isLowVersion ->
                    if (isLowVersion) {
                        loading.dismissSafely()
                        result.invoke(false)
                    } else {
                        loading.showFailure(CommonUtils.getString(R.string.product_router_loading_save_fail))
                        result.invoke(false)
                    }
                }

            })
        disposables.add(disposable)
    }

    /**
     * 设置锁频频段行为操作-禁用/启用
     */
    fun setLockFrequencyBandEnable(
        disposables: CompositeDisposable,
        request: LockFrequencyBandEnableRequest,
        result: (Boolean) -> Unit
    ) {
        val config = NetConfig(46, false, false, true)
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        // No re-fetch follows. The caller learns the outcome only through result, and success is
        // shown at once.
        val disposable = ProductServiceCache.getCurrentService()
            .setLockFrequencyBandEnable(request, config)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                result.invoke(true)
            }, {
                checkFirmwareVersionCompatibility(it) { isLowVersion ->
                    if (isLowVersion) {
                        loading.dismissSafely()
                        result.invoke(false)
                    } else {
                        loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                        result.invoke(false)
                    }
                }

            })
        disposables.add(disposable)
    }

    /**
     * 锁小区 设置状态-禁用/启用
     */
    fun setLockFrequencyCommunityEnable(
        disposables: CompositeDisposable,
        request: LockFrequencyCommunityEnableRequest,
        result: (Boolean) -> Unit
    ) {
        val config = NetConfig(46, false, false, true)
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        // Unlike setLockFrequencyBandEnable, success here is shown after the same 4000 ms delay
        // used by setLockFrequencyBandDetail.
        val disposable = ProductServiceCache.getCurrentService()
            .setLockFrequencyCommunityEnable(request, config)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // result(true) fires only after the delay, so callers should not expect it to run
                // in the same frame as the response.
                CommonUtils.postDelayedAction(4000L) {
                    loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                    result.invoke(true)
                }
            }, {
                // An error is never delayed. result(false) is called as soon as the firmware check
                // returns.
                checkFirmwareVersionCompatibility(it) { isLowVersion ->
                    if (isLowVersion) {
                        loading.dismissSafely()
                        result.invoke(false)
                    } else {
                        loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                        result.invoke(false)
                    }
                }

            })
        // Adding the subscription lets the caller's dispose cancel a request that has not yet
        // answered.
        disposables.add(disposable)
    }
}
