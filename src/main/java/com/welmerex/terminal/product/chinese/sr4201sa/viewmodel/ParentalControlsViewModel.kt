/*
 * Holds the screen state and server calls for a router's parental control rules: loading the
 * rules, loading candidate devices, saving an edited rule, deleting a rule and switching the
 * feature on or off. The loaded response is cached in the shared mainLiveData, and the delete,
 * switch, device-matching and save methods read it as their source of truth, so
 * getParentalControls has to succeed first. Every loaded device, time period and URL filter gets a
 * local traceId. setParentalControlsDevices compares an old and an edited copy of a rule by those
 * traceIds to build a change request. Results reach the UI through the companion's LiveData fields
 * and through loading dialogs.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import app.callbacks2.MacAddressUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse
import com.welmerex.terminal.product.lib.business.ParentalControlsEditRequest
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import app.dialog.RxUtils
import app.event.WindowAnimHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * All LiveData lives in the companion object, so every instance of this view model and every
 * screen that reads these fields shares the same state until one of the release functions replaces
 * it.
 */
class ParentalControlsViewModel : BaseProductViewModel() {

    companion object {
        const val RULE_MAX_COUNT = 8
        const val RULE_DEVICE_MAX_COUNT = 8
        const val RULE_DURATION_MAX_COUNT = 8
        const val RULE_URL_FILTER_MAX_COUNT = 16
        const val RULE_NAME_MAX_LENGTH = 10
        const val RULE_URL_FILTER_NAME_MAX_LENGTH = 63

        /**
         * Pause in milliseconds passed to SystemClock.sleep before each traceId is taken, so
         * consecutive ids are drawn at least 5 ms apart.
         */
        const val SLEEP: Long = 5

        /**
         * Cached result of the last getParentalControls call. The delete, switch, save and
         * device-loading methods read its value, and the delete and switch methods post an edited
         * copy back after they finish.
         */
        var mainLiveData: MutableLiveData<Result<ParentalControlsResponse>> = MutableLiveData()
        var ruleLiveData: MutableLiveData<ParentalControlsRuleViewBean> = MutableLiveData()

        var apiDeviceLiveData: MutableLiveData<Result<ParentalControlsDeviceResponse>> =
            MutableLiveData()
        var ruleDeviceRequestLiveData: MutableLiveData<List<ParentalControlsResponse.Device>> =
            MutableLiveData()
        var ruleDeviceResponseLiveData: MutableLiveData<List<ParentalControlsDeviceResponse.Device>> =
            MutableLiveData()

        var viewDurationRequestLiveData: MutableLiveData<ParentalControlsRuleDurationPeriodViewBean> =
            MutableLiveData()
        var viewDurationResponseLiveData: MutableLiveData<ParentalControlsRuleDurationPeriodViewBean> =
            MutableLiveData()
        var ruleDurationRequestLiveData: MutableLiveData<ParentalControlsRuleDurationViewBean> =
            MutableLiveData()
        var ruleDurationResponseLiveData: MutableLiveData<ParentalControlsRuleDurationViewBean> =
            MutableLiveData()

        var ruleUrlFilterRequestLiveData: MutableLiveData<ParentalControlsRuleUrlFilterViewBean> =
            MutableLiveData()
        var ruleUrlFilterResponseLiveData: MutableLiveData<ParentalControlsRuleUrlFilterViewBean> =
            MutableLiveData()

        /**
         * 释放所有界面数据
         */
        fun releaseLiveData() {
            // Each field is given a fresh MutableLiveData object rather than having its value
            // cleared, so observers attached to the old objects receive nothing more; screens must
            // observe the fields again after a release.
            mainLiveData = MutableLiveData()
            ruleLiveData = MutableLiveData()
            releaseRuleDeviceLiveData()
            releaseRuleDurationLiveData()
            releaseRuleDurationViewLiveData()
            releaseRuleUrlFilterLiveData()
        }

        /**
         * 释放设备界面数据
         */
        fun releaseRuleDeviceLiveData() {
            apiDeviceLiveData = MutableLiveData()
            ruleDeviceRequestLiveData = MutableLiveData()
            ruleDeviceResponseLiveData = MutableLiveData()
        }

        /**
         * 释放时长限制界面数据
         */
        fun releaseRuleDurationLiveData() {
            ruleDurationRequestLiveData = MutableLiveData()
            ruleDurationResponseLiveData = MutableLiveData()
        }

        /**
         * 释放时段界面数据
         */
        fun releaseRuleDurationViewLiveData() {
            viewDurationRequestLiveData = MutableLiveData()
            viewDurationResponseLiveData = MutableLiveData()
        }

        /**
         * 释放URL过滤界面数据
         */
        fun releaseRuleUrlFilterLiveData() {
            ruleUrlFilterRequestLiveData = MutableLiveData()
            ruleUrlFilterResponseLiveData = MutableLiveData()
        }
    }


    /**
     * 检查ip是否正确
     */
    fun checkIp(ip: String): Boolean {
        // The flag only ever goes from true to false, so once any check below fails the whole
        // result is false.
        var result = true
        val ipArray = ip.split("/")
        if (ipArray.size <= 2) {
            if (ipArray.size == 2) {
                val value = ipArray[1]
                val intValue = value.toIntOrNull()
                if (intValue == null || intValue <= 0 || intValue > 32) {
                    result = false
                }
            }
        } else {
            result = false
        }
        // split always returns at least one element, so ipArray[0] exists even for an empty
        // string. These two addresses are refused even though they are well formed.
        if (ipArray[0] == "0.0.0.0" || ipArray[0] == "255.255.255.255") {
            result = false
        }
        val s = ipArray[0].split('.')
        val regex =
            "^(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\$"

        when (s.size) {
            4 -> {
                for (value in s) {
                    if (!Pattern.matches(regex, value)) result =
                        false
                }
            }

            else -> result = false
        }
        return result
    }

    /**
     * 检查url是否正确
     */
    fun checkUrl(url: String): Boolean {
        val urlRegex =
            "^((https|http|ftp|rtsp|mms)?://)?(([0-9a-z_!~*'().&=+$%-]+: )?[0-9a-z_!~*'().&=+$%-]+@)?(([0-9a-z_!~*'()-]+\\.)*([0-9a-z][0-9a-z-]{0,61})?[0-9a-z]\\.[a-z]{2,6})(:[0-9]{1,4})?((/?)|(/[0-9a-z_!~*'().;?:@&=+$,%#-]+)+/?)\$"
        return Pattern.matches(urlRegex, url)
    }

    /**
     * 将旧设备的信息复制到新设备上
     */
    fun applyDevice(
        newDevice: ParentalControlsResponse.Device,
        oldDevice: ParentalControlsDeviceResponse.Device
    ) {
        // Only identity fields are copied; newDevice keeps its own operation value.
        newDevice.traceId = oldDevice.traceId
        newDevice.id = oldDevice.id
        newDevice.mac = oldDevice.mac
        newDevice.name = oldDevice.name
    }

    /**
     * 将旧规则的信息复制到新规则上
     */
    fun applyRule(
        newRule: ParentalControlsResponse.RuleTemplate,
        oldRule: ParentalControlsResponse.RuleTemplate
    ) {
        // Scalar fields are assigned directly, while each list is emptied and refilled with copy()
        // of every old element. If a list on newRule is null, the old elements are not carried
        // over.
        newRule.id = oldRule.id
        newRule.name = oldRule.name
        newRule.durationEnable = oldRule.durationEnable
        newRule.urlFilterPolicy = oldRule.urlFilterPolicy
        newRule.urlFilterEnable = oldRule.urlFilterEnable
        newRule.devices?.apply {
            clear()
        }
        oldRule.devices?.forEach {
            newRule.devices?.add(it.copy())
        }
        newRule.durations?.apply {
            clear()
        }
        oldRule.durations?.forEach {
            newRule.durations?.add(it.copy())
        }
        newRule.urlFilters?.apply {
            clear()
        }
        oldRule.urlFilters?.forEach {
            newRule.urlFilters?.add(it.copy())
        }
    }

    /**
     * 设置家长控制信息
     */
    fun setParentalControlsDevices(
        compositeDisposable: CompositeDisposable,
        oldRule: ParentalControlsResponse.RuleTemplate,
        nowRule: ParentalControlsResponse.RuleTemplate,
        success: () -> Unit
    ) {
        // 设备列表
        val oldDevices = oldRule.devices ?: mutableListOf()
        // Devices are compared only by traceId. A device found only in nowRule is marked "1", a
        // device found only in oldRule is marked "2", and a device in both is left out of the
        // request entirely. The operation field is written on the rule's own objects, so both
        // rules are changed as a side effect.
        val nowDevices = nowRule.devices ?: mutableListOf()
        val listDeleteDevices = mutableListOf<ParentalControlsResponse.Device>()
        nowDevices.forEach { nowDevice ->
            if (oldDevices.find { nowDevice.traceId == it.traceId } == null) {
                nowDevice.operation = "1"
                listDeleteDevices.add(nowDevice)
            }
        }
        // Collects devices that belong to every other cached rule, identified by a rule id
        // different from oldRule.id.
        val otherDevices = mutableListOf<ParentalControlsResponse.Device>()
        mainLiveData.value?.getOrNull()?.rules?.forEach { rule ->
            if (rule.id != oldRule.id) {
                val devices = rule.devices ?: mutableListOf()
                otherDevices.addAll(devices)
            }
        }
        // A newly added device that another rule already holds is sent with "0" instead of "1".
        // Example: old {A, B}, now {B, C}, with C also in another rule, gives C as "0" and A as
        // "2", and B is not sent.
        listDeleteDevices.forEach { device ->
            otherDevices.find { it.traceId == device.traceId }?.let {
                device.operation = "0"
            }
        }
        oldDevices.forEach { oldDevice ->
            if (nowDevices.find { oldDevice.traceId == it.traceId } == null) {
                oldDevice.operation = "2"
                listDeleteDevices.add(oldDevice)
            }
        }
        // 时段列表
        val oldDurations = oldRule.durations ?: mutableListOf()
        val nowDurations = nowRule.durations ?: mutableListOf()
        // Unlike devices, every current period is sent. Each starts as "1" and is set to "0" below
        // if the old rule had the same traceId, while old periods that are gone are marked "2" and
        // placed first. Example: old {A, B}, now {B, C} gives [A "2", B "0", C "1"].
        nowDurations.forEach {
            it.operation = "1"
        }
        val listDeleteDurations = mutableListOf<ParentalControlsResponse.Duration>()
        oldDurations.forEach { oldDuration ->
            nowDurations.find { oldDuration.traceId == it.traceId }?.let {
                it.operation = "0"
            } ?: run {
                oldDuration.operation = "2"
                listDeleteDurations.add(oldDuration)
            }
        }
        listDeleteDurations.addAll(nowDurations)

        // URL过滤规则列表
        val oldUrlFilters = oldRule.urlFilters ?: mutableListOf()
        val nowUrlFilters = nowRule.urlFilters ?: mutableListOf()
        // URL filters follow the same rules as the periods: removed old filters go first marked
        // "2", then every current filter, marked "0" if it was already present and "1" if it is
        // new.
        nowUrlFilters.forEach {
            it.operation = "1"
        }
        val listDeleteUrlFilters = mutableListOf<ParentalControlsResponse.UrlFilter>()
        oldUrlFilters.forEach { oldUrlFilter ->
            nowUrlFilters.find { oldUrlFilter.traceId == it.traceId }?.let {
                it.operation = "0"
            } ?: run {
                oldUrlFilter.operation = "2"
                listDeleteUrlFilters.add(oldUrlFilter)
            }
        }
        listDeleteUrlFilters.addAll(nowUrlFilters)

        val request = ParentalControlsEditRequest()
        request.id = nowRule.id
        request.name = nowRule.name
        request.durationEnable = nowRule.durationEnable
        request.urlFilterEnable = nowRule.urlFilterEnable
        request.urlFilterPolicy = nowRule.urlFilterPolicy
        // The request's lists are dereferenced with !!, so ParentalControlsEditRequest must create
        // them non-null or this throws before anything is sent.
        listDeleteDevices.forEach { oldDevice ->
            request.devices!!.add(
                ParentalControlsEditRequest.Device().apply {
                    traceId = oldDevice.traceId
                    operation = oldDevice.operation
                    id = oldDevice.id
                    mac = oldDevice.mac
                    name = oldDevice.name
                }
            )
        }
        listDeleteDurations.forEach { oldDuration ->
            request.durations!!.add(
                ParentalControlsEditRequest.Duration().apply {
                    traceId = oldDuration.traceId
                    operation = oldDuration.operation
                    id = oldDuration.id
                    startTime = oldDuration.startTime
                    endTime = oldDuration.endTime
                    effectiveDay = oldDuration.effectiveDay
                }
            )
        }
        listDeleteUrlFilters.forEach { oldUrlFilter ->
            request.urlFilters!!.add(
                ParentalControlsEditRequest.UrlFilter().apply {
                    traceId = oldUrlFilter.traceId
                    operation = oldUrlFilter.operation
                    id = oldUrlFilter.id
                    url = oldUrlFilter.url
                }
            )
        }

        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
        // The caller's success callback runs only after the server accepts the save, on the main
        // thread. The CompositeDisposable owns the subscription, so disposing it drops the result.
        val subscribe = ProductServiceCache.getCurrentService().setParentalControls(
            request,
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dialog.showSuccessById(R.string.product_router_loading_save_success)
            success.invoke()
        }, {
            if (it is ApiException) {
                // Prefers the server's message. With no message the code is shown, and a null code
                // or exceptionBean turns into the text "null" through Kotlin's nullable toString.
                dialog?.showFailure(
                    it.exceptionBean?.msg ?: it.exceptionBean?.code.toString()
                )
            } else {
                dialog?.showFailure(CommonUtils.getString(R.string.product_router_loading_save_fail))
            }
        })
        compositeDisposable.add(subscribe)
    }

    /**
     * 获取家长控制信息
     */
    fun getParentalControls(compositeDisposable: CompositeDisposable) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        val subscribe = ProductServiceCache.getCurrentService().getParentalControls(
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dialog.dismissSafely()
            // If data is null the !! throws inside the RxJava success lambda, and RxJava then
            // sends the error to the failure lambda below.
            val response = it.data!!
            // The diff in setParentalControlsDevices matches items only by traceId, so every
            // loaded device, period and filter gets one here. Each is preceded by a 5 ms sleep on
            // the main thread, so a response with n items waits about 5·n ms.
            response.rules?.forEach {
                it.devices?.forEach { device ->
                    SystemClock.sleep(SLEEP)
                    device.traceId = WindowAnimHelper.currentTimeHex()
                }
                it.durations?.forEach { duration ->
                    SystemClock.sleep(SLEEP)
                    duration.traceId = WindowAnimHelper.currentTimeHex()
                }
                it.urlFilters?.forEach { urlFilter ->
                    SystemClock.sleep(SLEEP)
                    urlFilter.traceId = WindowAnimHelper.currentTimeHex()
                }
            }
            mainLiveData.value = Result.success(response)
        }, {
            dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
            mainLiveData.value = Result.failure(it)
        })
        compositeDisposable.add(subscribe)
    }

    /**
     * 删除家长控制规则
     */
    fun deleteParentalControls(
        compositeDisposable: CompositeDisposable,
        id: String,
        ruleName: String
    ) {
        // Does nothing when no rules have been loaded or the last load failed.
        val response = mainLiveData.value?.getOrNull() ?: return
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_deleting))
        val subscribe = ProductServiceCache.getCurrentService().deleteParentalControls(
            id,
            ruleName,
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_delete_success))
            fun isDeleteRule(rule: ParentalControlsResponse.RuleTemplate): Boolean {
                return rule.id == id && rule.name == ruleName
            }

            // Removes every cached rule whose id and name both match, in place in the cached
            // response, so the list is updated without a reload.
            response.rules?.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    if (isDeleteRule(iterator.next())) {
                        iterator.remove()
                    }
                }
            }
            mainLiveData.value = Result.success(response)
        }, {
            dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_delete_fail))
            // On failure the unchanged cached response is posted again as a success, so observers
            // redraw the same rules.
            mainLiveData.value = Result.success(response)
        })
        compositeDisposable.add(subscribe)
    }

    /**
     * 获取家长控制设备列表
     */
    fun getParentalControlsDevices(compositeDisposable: CompositeDisposable) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        val subscribe = ProductServiceCache.getCurrentService().getParentalControlsDevices(
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dialog.dismissSafely()
            val allDevices = mutableListOf<ParentalControlsResponse.Device>()
            // Devices of all cached rules, gathered so a router device that already belongs to
            // some rule keeps that rule's traceId.
            val rules = mainLiveData.value?.getOrNull()?.rules ?: mutableListOf()
            rules.forEach { rule ->
                val devices = rule.devices ?: mutableListOf<ParentalControlsResponse.Device>()
                allDevices.addAll(devices)
            }
            val response = it.data!!
            response.devices?.forEach {device ->
                val findDevice = allDevices.find { MacAddressUtils.macAddressEquals(device.mac,it.mac) }
                if(findDevice != null){
                    device.traceId = findDevice.traceId
                }else{
                    SystemClock.sleep(SLEEP)
                    device.traceId = WindowAnimHelper.currentTimeHex()
                }
            }
            apiDeviceLiveData.value = Result.success(response)
        }, {
            dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
            apiDeviceLiveData.value = Result.failure(it)
        })
        compositeDisposable.add(subscribe)
    }

    /**
     * 新建一个默认规则
     */
    fun getRuleViewBean(): ParentalControlsResponse.RuleTemplate {
        // Empty id and name, with both feature flags set to "0". The lists are left as the
        // template class creates them.
        return ParentalControlsResponse.RuleTemplate().apply {
            id = ""
            name = ""
            durationEnable = "0"
            urlFilterEnable = "0"
        }
    }

    /**
     * 新建一个默认时段（从当前时间起一小时）
     */
    fun getDurationViewBean(): ParentalControlsRuleDurationPeriodViewBean {
        val instance = Calendar.getInstance()
        // The start time is formatted before time is advanced by 3,600,000 ms, so this order gives
        // an end one hour later. Only hours and minutes are kept, so a start at 23:30 gives
        // startTime "23:30" and endTime "00:30".
        var time = instance.timeInMillis
        val durationInfo = ParentalControlsResponse.Duration().apply {
            SystemClock.sleep(SLEEP)
            traceId = WindowAnimHelper.currentTimeHex()
            operation = "1"
            startTime = SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).format(Date(time))
            time += 60 * 60 * 1000
            endTime = SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).format(Date(time))
            // An empty effectiveDay means no days are selected yet, and the "1" operation matches
            // the marker setParentalControlsDevices gives new periods.
            effectiveDay = ""
        }
        return ParentalControlsRuleDurationPeriodViewBean(
            ParentalControlsRuleDurationPeriodMode.CREATE,
            durationInfo
        )
    }

    /**
     * 开启关闭家长控制
     */
    fun switchParentalControls(
        compositeDisposable: CompositeDisposable
    ) {
        val response = mainLiveData.value?.getOrNull() ?: return
        // The requested state is the opposite of the cached one: "0" when isEnable() is true,
        // otherwise "1".
        val isEnable = response.isEnable()
        val enable = if (isEnable) {
            "0"
        } else {
            "1"
        }
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val subscribe = ProductServiceCache.getCurrentService().switchParentalControls(
            enable,
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dialog.showSuccessById(R.string.product_router_loading_set_up_success)
            // The cached flag changes only after the server accepts the switch. On failure
            // mainLiveData is not posted again and keeps the old state.
            response.enable = enable
            mainLiveData.value = Result.success(response)
        }, {
            if (it is ApiException) {
                dialog?.showFailure(
                    it.exceptionBean?.msg ?: it.exceptionBean?.code.toString()
                )
            } else {
                dialog?.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
            }
        })
        compositeDisposable.add(subscribe)
    }
}
