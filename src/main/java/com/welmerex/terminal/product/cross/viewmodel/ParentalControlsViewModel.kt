/*
 * Holds parental-control rule state for the screens that view and edit rules, and sends reads,
 * toggles, deletes and edits through the current product service. The loaded response sits in
 * companion-level LiveData shared by every instance, next to request/response LiveData pairs for
 * device, duration-period and URL-filter editing; the release functions swap each one for a fresh
 * object. Each fetch stamps a traceId on every device, duration and URL filter, and
 * setParentalControlsDevices later diffs an old and a new copy of a rule by traceId to give each
 * entry an operation code. getParentalControls should run first, because device loading,
 * switching, deleting and saving all read mainLiveData. Every network call opens a dialog from
 * RxUtils, observes on the main thread and adds its Disposable to the caller's
 * CompositeDisposable.
 */
package com.welmerex.terminal.product.cross.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils
import app.event.WindowAnimHelper
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse
import com.welmerex.terminal.product.lib.business.ParentalControlsEditRequest
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Requests run only while the caller's CompositeDisposable is alive, so disposing it drops pending
 * results without touching the shared LiveData.
 */
class ParentalControlsViewModel : BaseProductViewModel() {



    companion object {
        /**
         * Milliseconds passed to SystemClock.sleep before each traceId; the callbacks run on the
         * main thread, so a response with 20 devices, durations and URL filters pauses it for
         * about 100 ms.
         */
        const val SLEEP = 5L

        /**
         * Upper limits for the number of rules and for the devices, duration periods and URL
         * filters inside one rule.
         */
        const val RULE_MAX_COUNT = 8
        const val RULE_DEVICE_MAX_COUNT = 8
        const val RULE_DURATION_MAX_COUNT = 8
        const val RULE_URL_FILTER_MAX_COUNT = 16

        /**
         * 规则名称最长10个字符。
         */
        const val RULE_NAME_MAX_LENGTH = 10

        /**
         * URL过滤名称最长63个字符
         */
        const val RULE_URL_FILTER_NAME_MAX_LENGTH = 63

        /**
         * Latest result of getParentalControls, wrapped in Result so observers also see failures;
         * switch and delete mutate the held response in place and post it again.
         */
        var mainLiveData = MutableLiveData<Result<ParentalControlsResponse>>()

        var ruleLiveData = MutableLiveData<ParentalControlsRuleViewBean>()

        /**
         * Replaces every shared LiveData with a new instance, so observers still attached to the
         * old objects get no further updates and must re-observe after a release.
         */
        fun releaseLiveData() {
            mainLiveData = MutableLiveData()
            ruleLiveData = MutableLiveData()

            releaseRuleDeviceLiveData()
            releaseRuleDurationLiveData()
            releaseRuleDurationViewLiveData()
            releaseRuleUrlFilterLiveData()
        }

        /**
         * Filled by getParentalControlsDevices; the two list holders below are not written by this
         * class.
         */
        var apiDeviceLiveData = MutableLiveData<Result<ParentalControlsDeviceResponse>>()
        var ruleDeviceRequestLiveData = MutableLiveData<List<ParentalControlsResponse.Device>>()
        var ruleDeviceResponseLiveData = MutableLiveData<List<ParentalControlsDeviceResponse.Device>>()

        fun releaseRuleDeviceLiveData() {
            apiDeviceLiveData = MutableLiveData()
            ruleDeviceRequestLiveData = MutableLiveData()
            ruleDeviceResponseLiveData = MutableLiveData()
        }

        /**
         * Duration-period pairs have their own release, so a period editor can be reset without
         * clearing the duration-list pair.
         */
        var viewDurationRequestLiveData =
            MutableLiveData<ParentalControlsRuleDurationPeriodViewBean>()
        var viewDurationResponseLiveData =
            MutableLiveData<ParentalControlsRuleDurationPeriodViewBean>()
        var ruleDurationRequestLiveData = MutableLiveData<ParentalControlsRuleDurationViewBean>()
        var ruleDurationResponseLiveData = MutableLiveData<ParentalControlsRuleDurationViewBean>()


        fun releaseRuleDurationLiveData() {
            ruleDurationRequestLiveData = MutableLiveData()
            ruleDurationResponseLiveData = MutableLiveData()
        }

        fun releaseRuleDurationViewLiveData() {
            viewDurationRequestLiveData = MutableLiveData()
            viewDurationResponseLiveData = MutableLiveData()
        }

        var ruleUrlFilterRequestLiveData = MutableLiveData<ParentalControlsRuleUrlFilterViewBean>()
        var ruleUrlFilterResponseLiveData =
            MutableLiveData<ParentalControlsRuleUrlFilterViewBean>()

        fun releaseRuleUrlFilterLiveData() {
            ruleUrlFilterRequestLiveData = MutableLiveData()
            ruleUrlFilterResponseLiveData = MutableLiveData()
        }
    }





    /**
     * Loads all rules, gives each nested entry a traceId, and publishes success or failure to
     * mainLiveData.
     */
    fun getParentalControls(
        c: CompositeDisposable
    ) {
        val rxDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading)
        )
        val disposable = ProductServiceCache.getCurrentService()
            .getParentalControls(
                NetConfig(46, false, false, true)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResult ->
                rxDialog.dismissSafely()
                // A null data throws inside the success lambda, and RxJava routes that throw to
                // the error lambda below, so mainLiveData gets a failure.
                val parentalControlsResponse = baseResult.data!!

                // setParentalControlsDevices pairs old and new entries only by traceId equality,
                // so each entry needs its own value before any editing starts.
                parentalControlsResponse.rules?.forEach {
                    it.devices?.forEach { device ->
                        // 稍作间隔后再生成 traceId
                        SystemClock.sleep(SLEEP)
                        device.traceId = WindowAnimHelper.currentTimeHex()
                    }
                    it.durations?.forEach { duration ->
                        // 稍作间隔后再生成 traceId
                        SystemClock.sleep(SLEEP)
                        duration.traceId = WindowAnimHelper.currentTimeHex()
                    }
                    it.urlFilters?.forEach { urlFilter ->
                        // 稍作间隔后再生成 traceId
                        SystemClock.sleep(SLEEP)
                        urlFilter.traceId = WindowAnimHelper.currentTimeHex()

                    }
                }
                val result = Result.success(parentalControlsResponse)
                mainLiveData.value = result
            }, {
                rxDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))
                mainLiveData.value = Result.failure(it)
            })
        c.add(disposable)
    }

    fun getParentalControlsDevices(
        c: CompositeDisposable
    ) {
        val rxDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading)
        )
        val disposable = ProductServiceCache.getCurrentService()
            .getParentalControlsDevices(
                NetConfig(46, false, false, true)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResult ->
                rxDialog.dismissSafely()

                val devices = arrayListOf<ParentalControlsResponse.Device>()
                // Collects the devices of every loaded rule; if mainLiveData holds nothing or a
                // failure, the list stays empty and every returned device gets a new traceId.
                val rules = mainLiveData.value?.getOrNull()?.rules ?: arrayListOf()
                rules.forEach {
                    val ruleDevices = it.devices ?: arrayListOf()
                    devices.addAll(ruleDevices)
                }

                val parentalControlsResponseDevice = baseResult.data!!
                parentalControlsResponseDevice.devices?.forEach { device ->
                    var matchesMac = false
                    // A device already used in some rule takes that rule device's traceId (first
                    // MAC match wins), so picking it again in an editor is recognised as the same
                    // entry when diffing.
                    for (tTemp in devices) {
                        if (MacAddressUtils.macAddressEquals(
                                device.mac,
                                tTemp.mac
                            )
                        ) {
                            device.traceId = tTemp.traceId
                            matchesMac = true
                            break
                        }
                    }
                    if (!matchesMac) {
                        // 稍作间隔后再生成 traceId
                        SystemClock.sleep(SLEEP)
                        device.traceId = WindowAnimHelper.currentTimeHex()
                    }
                }
                val result = Result.success(parentalControlsResponseDevice)
                apiDeviceLiveData.value = result
            }, {
                rxDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))
                apiDeviceLiveData.value = Result.failure(it)
            })
        c.add(disposable)
    }


    /**
     * Blank template for creating a rule: no id or name, both duration and URL-filter switches
     * "0", and no lists set here.
     */
    fun getRuleViewBean(): ParentalControlsResponse.RuleTemplate {
        return ParentalControlsResponse.RuleTemplate().apply {
            id = ""
            name = ""
            durationEnable = "0"
            urlFilterEnable = "0"
       }
    }


    /**
     * New duration period in CREATE mode from now to one hour later, with operation "1" and no
     * effective days chosen.
     */
    fun getDurationViewBean(): ParentalControlsRuleDurationPeriodViewBean {
        val now = Calendar.getInstance().timeInMillis;
        val duration = ParentalControlsResponse.Duration().apply {
            // 稍作间隔后再生成 traceId
            SystemClock.sleep(SLEEP)
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "1"
            startTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(now))
            // Times are formatted as HH:mm in the device locale, so a period started at 23:30 ends
            // at 00:30.
            endTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(now + 1 * 60 * 60 * 1000))
            effectiveDay = ""
        }

        return ParentalControlsRuleDurationPeriodViewBean(
            ParentalControlsRuleDurationPeriodMode.CREATE,
            duration
        )

    }

    /**
     * Flips the global switch on the router; does nothing when no successful response is loaded.
     */
    fun switchParentalControls(c: CompositeDisposable) {
        val currentData = mainLiveData.value?.getOrNull() ?: return
        // The request carries the target state: "0" when currently enabled, "1" otherwise.
        val enable = if (currentData.isEnable()) "0" else "1"

        val rxDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up)
        )

        val disposable = ProductServiceCache.getCurrentService()
            .switchParentalControls(enable,
                NetConfig(46, false, false, true)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResult ->
                rxDialog.showSuccessById(R.string.product_router_loading_set_up_success)
                // Only on success is the new state written into the cached response and posted
                // again; a failure leaves mainLiveData unchanged.
                currentData.enable = enable
                val result = Result.success(currentData)
                mainLiveData.value = result
            }, {
                if (it is ApiException) {
                    // Prefers the server message; with no message, the code is turned into text,
                    // so code 500 shows "500" and a missing code shows "null".
                    val msg = (it.exceptionBean?.msg ?: ("" + it.exceptionBean?.code))
                    rxDialog?.showFailure(msg)
                } else {
                    rxDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
            })
        c.add(disposable)
    }

    /**
     * Deletes one rule by id and name together, then updates the cached list only after the server
     * call returns.
     */
    fun deleteParentalControls(
        c: CompositeDisposable,
        id: String,
        ruleName: String
    ) {
        val currentData = mainLiveData.value?.getOrNull() ?: return

        val rxDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_deleting)
        )

        val disposable = ProductServiceCache.getCurrentService()
            .deleteParentalControls(
                id,
                ruleName,
                NetConfig(46, false, false, true)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResult ->
                rxDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_delete_success))
                // Both id and name must match, so a local rule with the same id but another name
                // stays in the list.
                currentData.rules?.removeAll { it.id == id && it.name == ruleName }
                mainLiveData.value = Result.success(currentData)
            }, {
                rxDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_delete_fail))
                // A failed delete posts the unchanged data again as a success, so observers redraw
                // the list as it was.
                mainLiveData.value = Result.success(currentData)
            })
        c.add(disposable)
    }

    /**
     * Builds an edit request from the difference between oldRule (before editing) and nowRule
     * (after). This writes the operation field on entries of both rules' lists, and success runs
     * only after the server accepts the request.
     */
    fun setParentalControlsDevices(
        c: CompositeDisposable,
        oldRule: ParentalControlsResponse.RuleTemplate,
        nowRule: ParentalControlsResponse.RuleTemplate,
        success: () -> Unit
    ) {
        val rulesDevicesTemp = oldRule.devices ?: arrayListOf()
        val rulesDevices = nowRule.devices ?: arrayListOf()

        // Devices in nowRule whose traceId is not in oldRule are additions and start with
        // operation "1".
        @Suppress("NAME_SHADOWING") val rulesDevicesTemp_add = rulesDevices.filter { tNew ->
            rulesDevicesTemp.none { tOld ->
                tNew.traceId == tOld.traceId
            }
        }.onEach {
            it.operation = "1"
        }
        val rulesDevices_delTemp = arrayListOf<ParentalControlsResponse.Device>()

        // Devices from every other rule, found by id, decide whether an added device drops to
        // operation "0".
        val devicesTemp = arrayListOf<ParentalControlsResponse.Device>()
        (mainLiveData.value?.getOrNull()?.rules ?: arrayListOf())
            .forEach {
                if (it.id != oldRule.id) {
                    val devices = it.devices ?: arrayListOf()
                    devicesTemp.addAll(devices)
                }
            }


        // Example: old devices {A,B}, new {B,C}; C is added with "1", or "0" if C's traceId
        // appears in another rule.
        rulesDevicesTemp_add.onEach { tAdd ->
            pForEach@ for (tTemp in devicesTemp) {
                if (tAdd.traceId == tTemp.traceId) {
                    tAdd.operation = "0"
                    break@pForEach
                }
            }
        }

        // Old devices missing from nowRule get "2"; in the example A is removed, B is unchanged
        // and is not sent.
        rulesDevicesTemp.forEach { tTemp ->
            if (rulesDevices.none { tNew -> tTemp.traceId == tNew.traceId }) {
                tTemp.operation = "2"
                rulesDevices_delTemp.add(tTemp)
            }
        }


        // Only changed devices are sent, additions first: the example yields [C, A].
        val rulesDevices_del = rulesDevicesTemp_add + rulesDevices_delTemp


        val durationsTemp = oldRule.durations ?: arrayListOf()
        val durations = nowRule.durations ?: arrayListOf()

        // Unlike devices, every duration is sent: all new ones start at "1" and those matching an
        // old traceId are set to "0".
        durations.onEach {
            it.operation = "1"
        }

        val durations_delTemp = arrayListOf<ParentalControlsResponse.Duration>()
        // Example: old {X,Y}, new {Y,Z} gives X "2", Y "0", Z "1", sent as [X, Y, Z] with
        // deletions first.
        durationsTemp.forEach { durationTemp ->
            var has = false
            pForEach@ for (duration in durations) {
                if (durationTemp.traceId == duration.traceId) {
                    has = true
                    duration.operation = "0"
                    break@pForEach
                }
            }
            if (!has) {
                durationTemp.operation = "2"
                durations_delTemp.add(durationTemp)
            }
        }
        // Appends the full new list after the deleted entries, so the server gets removals before
        // kept and added periods.
        durations_delTemp.addAll(durations)


        val durations_del = durations_delTemp

        val urlFiltersTemp = oldRule.urlFilters ?: arrayListOf()
        val urlFilters = nowRule.urlFilters ?: arrayListOf()

        // URL filters follow the same rule as durations: "1" for new, "0" for kept, "2" for
        // removed, with deletions listed first.
        urlFilters.onEach {
            it.operation = "1"
        }

        val urlFilters_delTemp = arrayListOf<ParentalControlsResponse.UrlFilter>()
        urlFiltersTemp.forEach { urlFilterTemp ->
            var has = false

            pForEach@ for (urlFilter in urlFilters) {
                if (urlFilterTemp.traceId == urlFilter.traceId) {
                    has = true
                    urlFilter.operation = "0"
                    break@pForEach
                }
            }
            if (!has) {
                urlFilterTemp.operation = "2"
                urlFilters_delTemp.add(urlFilterTemp)
            }
        }
        urlFilters_delTemp.addAll(urlFilters)
        val urlFilters_del = urlFilters_delTemp

        // The request copies the rule's scalar fields from nowRule and its lists from the three
        // diff results; its lists are used with !!, so they must already exist on a new
        // ParentalControlsEditRequest.
        val requestRule =
            ParentalControlsEditRequest().apply {
                id = nowRule.id
                name = nowRule.name
                durationEnable = nowRule.durationEnable
                urlFilterEnable = nowRule.urlFilterEnable
                urlFilterPolicy = nowRule.urlFilterPolicy

                rulesDevices_del.forEach {
                    this.devices!!.add(ParentalControlsEditRequest.Device().apply {
                        traceId = it.traceId
                        operation = it.operation
                        id = it.id
                        mac = it.mac
                        name = it.name
                    }
                    )
                }
                durations_del.forEach {
                    this.durations!!.add(
                        ParentalControlsEditRequest.Duration().apply {
                            traceId = it.traceId
                            operation = it.operation
                            id = it.id
                            startTime = it.startTime
                            endTime = it.endTime
                            effectiveDay = it.effectiveDay
                        }
                    )
                }
                urlFilters_del.forEach {
                    this.urlFilters!!.add(
                        ParentalControlsEditRequest.UrlFilter().apply {
                            traceId = it.traceId
                            operation = it.operation
                            id = it.id
                            url = it.url
                        })
                }
            }

        val rxDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_saving)
        )
        val disposable = ProductServiceCache.getCurrentService()
            .setParentalControls(requestRule, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResult ->
                rxDialog.showSuccessById(R.string.product_router_loading_save_success)
                // The caller's success callback runs only here; mainLiveData is not updated by
                // this method, so the caller must reload or update it.
                success()
            }, {
                when (it) {
                    is ApiException -> {
                        val msg = it.exceptionBean?.msg ?: ("" + it.exceptionBean?.code)
                        rxDialog?.showFailure(msg)
                    }
                    else -> {
                        rxDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_save_fail))
                    }
                }
            })

        c.add(disposable)
    }


    /**
     * Resets newRule to match oldRule: scalar fields are assigned and each list is cleared and
     * refilled with copy() of every old entry.
     */
    fun applyRule(newRule: ParentalControlsResponse.RuleTemplate, oldRule: ParentalControlsResponse.RuleTemplate) {
        newRule.id = oldRule.id
        newRule.name = oldRule.name
        newRule.durationEnable = oldRule.durationEnable
        newRule.urlFilterPolicy = oldRule.urlFilterPolicy
        newRule.urlFilterEnable = oldRule.urlFilterEnable
        // If newRule's list is null it stays null and the old entries for that list are dropped.
        newRule.devices?.clear()
        oldRule.devices?.forEach {
            newRule.devices?.add(it.copy())
        }
        newRule.durations?.clear()
        oldRule.durations?.forEach {
            newRule.durations?.add(it.copy())
        }
        newRule.urlFilters?.clear()
        oldRule.urlFilters?.forEach {
            newRule.urlFilters?.add(it.copy())
        }
    }

    /**
     * Turns a device picked from the device list into a rule device, keeping its traceId so the
     * later diff can match it.
     */
    fun applyDevice(newDevice: ParentalControlsResponse.Device, oldDevice: ParentalControlsDeviceResponse.Device) {
        newDevice.traceId = oldDevice.traceId
        newDevice.id = oldDevice.id
        newDevice.mac = oldDevice.mac
        newDevice.name = oldDevice.name
    }


    /**
     * Accepts an IPv4 address with an optional /prefix of 1 to 32. Each check only lowers the
     * flag, so any failed test returns false.
     */
    fun checkIp(ip: String): Boolean {
        var checkResult = true

        val ip_preList = ip.split("/")
        if (ip_preList.size > 2) {
            checkResult = false
        }

        if (ip_preList.size == 2) {
            val partIp2 = ip_preList[1].toIntOrNull()
            if (partIp2 == null || partIp2 <= 0 || partIp2 > 32) {
                checkResult = false
            }
        }
        // The all-zero and all-ones addresses are refused even though their octets are valid.
        if (ip_preList[0] == "0.0.0.0" || ip_preList[0] == "255.255.255.255") {
            checkResult = false
        }
        val ipAddress = ip_preList[0]

        val partIps = ipAddress.split('.')
        // Needs exactly four octets; an empty string splits into one empty part and fails here.
        if (partIps.size != 4) {
            checkResult = false
        }
        val regexIp = "^(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])$"

        for (partIp in partIps) {
            if (!Pattern.matches(regexIp, partIp)) {
                checkResult = false
            }
        }
        return checkResult
    }

    /**
     * Validates a URL for a URL filter against the whole regex.
     */
    fun checkUrl(url: String): Boolean {
        // Optional scheme, optional user part, host labels, then a 2 to 6 letter ending, an
        // optional 1 to 4 digit port and an optional path. Letters must be lowercase, so
        // "example.com:8080/a" passes, "Example.com" fails, and so does a five-digit port such as
        // 65535.
        val regexUrl =
            "^((https|http|ftp|rtsp|mms)?://)?(([0-9a-z_!~*'().&=+\$%-]+: )?[0-9a-z_!~*'().&=+\$%-]+@)?(([0-9a-z_!~*'()-]+\\.)*([0-9a-z][0-9a-z-]{0,61})?[0-9a-z]\\.[a-z]{2,6})(:[0-9]{1,4})?((/?)|(/[0-9a-z_!~*'().;?:@&=+\$,%#-]+)+/?)$"

        return Pattern.matches(regexUrl, url)
    }

}
