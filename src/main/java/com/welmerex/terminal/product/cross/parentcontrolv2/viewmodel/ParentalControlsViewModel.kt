/*
 * Loads parental-control rules and the router's device list from the current product service. Each
 * device, duration and URL filter gets a local traceId, and results are published through static
 * MutableLiveData in the companion object, so every screen and every instance reads the same
 * state. To edit a rule, the rule as first shown is compared with its edited copy by traceId, and
 * the differences become an edit request whose entries carry operation codes "1", "0" or "2".
 * getParentalControls must succeed first, because the device, save, switch and delete paths read
 * mainLiveData. releaseLiveData swaps every holder for a new empty one, so observers of the old
 * holders get no more updates.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils
import app.event.WindowAnimHelper
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponseV2
import com.welmerex.terminal.product.lib.business.ParentalControlsEditRequestV2
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2.Device
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2.Duration
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2.RuleTemplate
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2.UrlFilter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Has no instance fields; all shared state lives in the companion object, so any instance reads
 * and writes the same LiveData.
 */
class ParentalControlsViewModel :
    BaseProductViewModel() {


    /*
     * 主数据
     */
    fun getParentalControls(c: CompositeDisposable) {
        // The loading dialog is shown before the request starts; on success it is dismissed, and
        // on error it shows the failure text instead.
        val openingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(
                R.string.product_router_loading
            )
        )
        // The subscription is added to the caller's CompositeDisposable, so disposing it cancels
        // the request and both callbacks.
        c.add(
            ProductServiceCache.getCurrentService()
                .getParentalControlsV2(
                    NetConfig(46, false, false, true)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    openingDialog.dismissSafely()
                    // The success path requires the response to carry data.
                    val data = response.data!!
                    // The stamps exist only on the client; later code matches items by traceId
                    // rather than by server id.
                    data.rules?.forEach { rule ->
                        rule.devices?.forEach { device ->
                            SystemClock.sleep(SLEEP) //防止重复id
                            device.traceId = WindowAnimHelper.currentTimeHex()
                        }
                        rule.durations?.forEach { duration ->
                            SystemClock.sleep(SLEEP) //防止重复id
                            duration.traceId = WindowAnimHelper.currentTimeHex()
                        }
                        rule.urlFilters?.forEach { urlFilter ->
                            SystemClock.sleep(SLEEP) //防止重复id
                            urlFilter.traceId = WindowAnimHelper.currentTimeHex()
                        }
                    }
                    // 数据交给ViewModel
                    ParentalControlsViewModel.mainLiveData.value = Result.success(data)

                }, { throwable ->
                    openingDialog.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            R.string.product_router_loading_fail
                        )
                    )
                    // A failure Result is published so observers can tell a failed load apart from
                    // one that has not finished.
                    ParentalControlsViewModel.mainLiveData.value = Result.failure(throwable)
                })
        )
    }

    // 设备数据
    fun getParentalControlsDevices(c: CompositeDisposable) {
        val openingDevicesDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(
                R.string.product_router_loading
            )
        )
        c.add(
            ProductServiceCache.getCurrentService()
                .getParentalControlsDevicesV2(
                    NetConfig(46, false, false, true)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    openingDevicesDialog.dismissSafely()
                    // Collects the devices of every loaded rule so their traceIds can be reused
                    // for the same hardware.
                    val oldDevices = arrayListOf<ParentalControlsResponseV2.Device>()
                    // If the main data is missing or failed, this list is empty and every listed
                    // device gets a fresh traceId.
                    val rules = ParentalControlsViewModel.mainLiveData.value?.getOrNull()?.rules ?: arrayListOf()
                    rules.forEach { rule ->
                        val devices = rule.devices ?: arrayListOf()
                        oldDevices.addAll(devices)
                    }
                    val data = response.data!!
                    // Devices are matched by MAC through MacAddressUtils. On the first match the
                    // old traceId is copied and the labelled return moves on to the next new
                    // device. As a result, a device keeps one traceId in both mainLiveData and
                    // apiDeviceLiveData, which setParentalControlsDevices relies on.
                    data.devices?.forEach devices@{ newDevice ->
                        oldDevices.forEach { oldDevice ->
                            if (MacAddressUtils.macAddressEquals(newDevice.mac, oldDevice.mac)) {
                                newDevice.traceId = oldDevice.traceId
                                return@devices
                            }
                        }
                        // Only devices with no MAC match in any rule reach this line.
                        SystemClock.sleep(SLEEP) //防止重复id
                        newDevice.traceId = WindowAnimHelper.currentTimeHex()
                    }
                    // 数据交给ViewModel
                    ParentalControlsViewModel.apiDeviceLiveData.value = Result.success(data)

                }, { throwable ->
                    openingDevicesDialog.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            R.string.product_router_loading_fail
                        )
                    )
                    // As with the main data, a failure Result is published for observers.
                    ParentalControlsViewModel.apiDeviceLiveData.value = Result.failure(throwable)
                })
        )

    }

    // 设置数据
    fun setParentalControlsDevices(
        c: CompositeDisposable,
        oldRule: RuleTemplate,
        nowRule: RuleTemplate,
        success: () -> Unit,
    ) {
        //处理device
        val viewDevices = oldRule.devices ?: arrayListOf()
        // Devices are compared only by traceId, not by MAC or server id.
        val newDevices = nowRule.devices ?: arrayListOf()
        // Holds only changed devices, added or removed; unchanged devices are left out of the
        // request.
        val realDevices = arrayListOf<Device>()
        // Each new device whose traceId already exists in the old rule is skipped, and the rest
        // are marked "1". For example, old {A,B} and new {B,C}: C gets "1", A later gets "2", and
        // B is not sent.
        newDevices.forEach devices@{ newDevice ->
            viewDevices.forEach { viewDevice ->
                if (newDevice.traceId == viewDevice.traceId) {
                    return@devices
                }
            }
            newDevice.operation = "1"//add
            realDevices.add(newDevice)
        }
        //如果设备在别的规则里，则将对应的operation改为０
        val otherRuleDevices = arrayListOf<Device>()
        // Devices of other rules are found by a differing rule id; the edited rule itself is
        // excluded.
        ParentalControlsViewModel.mainLiveData.value?.getOrNull()?.rules?.forEach { rule ->
            if (rule.id != oldRule.id) {
                otherRuleDevices.addAll(rule.devices ?: arrayListOf())
            }
        }
        // An added device whose traceId also appears in another rule has its operation changed to
        // "0". The traceIds can match across rules because getParentalControlsDevices copies them
        // by MAC.
        realDevices.forEach { real ->
            otherRuleDevices.forEach { other ->
                if (real.traceId == other.traceId) {
                    real.operation = "0" //其他方案已处理
                    return@forEach
                }
            }
        }
        //在旧列表，不在新列表，operation=2 del
        viewDevices.forEach { viewDevice ->
            if (!newDevices.any { it.traceId == viewDevice.traceId }) {
                viewDevice.operation = "2" //delete
                realDevices.add(viewDevice)
            }
        }
        //处理duration
        val viewDurations = oldRule.durations ?: arrayListOf()
        val newDurations = nowRule.durations ?: arrayListOf()
        // Every new duration starts as "1". The loop below turns those whose traceId is in the old
        // list into "0". Unlike devices, unchanged durations are still sent, marked "0".
        newDurations.forEach { it.operation = "1" }
        val realDurations = arrayListOf<Duration>()
        val realViewDurations = arrayListOf<Duration>()

        // Example: old {D1,D2} and new {D2,D3} give D1 "2", D2 "0" and D3 "1".
        viewDurations.forEach durations@{ viewDuration ->
            newDurations.forEach { newDuration ->
                if (viewDuration.traceId == newDuration.traceId) {
                    newDuration.operation = "0" //更新
                    return@durations
                }
            }
            viewDuration.operation = "2"//del
            realViewDurations.add(viewDuration)
        }
        // Deleted entries go first in the request, followed by the whole new list in its own
        // order.
        realDurations.addAll(realViewDurations)
        realDurations.addAll(newDurations)

        //处理urlFilter
        val viewUrlFilters = oldRule.urlFilters ?: arrayListOf()
        val newUrlFilters = nowRule.urlFilters ?: arrayListOf()
        // Uses the same "1"/"0"/"2" scheme and the same order as durations.
        newUrlFilters.forEach { it.operation = "1" }
        val realUrlFilters = arrayListOf<UrlFilter>()
        val realViewUrlFilters = arrayListOf<UrlFilter>()

        viewUrlFilters.forEach urlFilters@{ viewUrlFilter ->
            newUrlFilters.forEach { newUrlFilter ->
                if (viewUrlFilter.traceId == newUrlFilter.traceId) {
                    newUrlFilter.operation = "0" //更新
                    return@urlFilters
                }
            }
            viewUrlFilter.operation = "2"//del
            realViewUrlFilters.add(viewUrlFilter)
        }
        realUrlFilters.addAll(realViewUrlFilters)
        realUrlFilters.addAll(newUrlFilters)

        // 生成数据
        val data = ParentalControlsEditRequestV2()
        data.id = nowRule.id
        data.name = nowRule.name
        realDevices.forEach { newDevice ->
            data.devices!!.add(ParentalControlsEditRequestV2.Device().apply {
                traceId = newDevice.traceId
                operation = newDevice.operation
                id = newDevice.id
                mac = newDevice.mac
            })
        }

        realDurations.forEach { newDuration ->
            data.durations!!.add(ParentalControlsEditRequestV2.Duration().apply {

                traceId = newDuration.traceId
                operation = newDuration.operation
                id = newDuration.id
                startTime = newDuration.startTime
                endTime = newDuration.endTime
                effectiveDay = newDuration.effectiveDay
            })
        }

        realUrlFilters.forEach { newUrlFilter ->
            data.urlFilters!!.add(ParentalControlsEditRequestV2.UrlFilter().apply {
                traceId = newUrlFilter.traceId
                operation = newUrlFilter.operation
                id = newUrlFilter.id
                url = newUrlFilter.url
            })
        }

        // The saving dialog appears only after the request has been built.
        val openingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(
                R.string.product_router_loading_saving
            )
        )
        c.add(
            ProductServiceCache.getCurrentService()
                .setParentalControlsV2(
                    data, NetConfig(46, false, false, true)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // mainLiveData is not changed here; refreshing is left to the success
                    // callback.
                    openingDialog.showSuccessById(
                        R.string.product_router_loading_save_success
                    )
                    success()
                }, { throwable ->
                    if (throwable is ApiException) {
                        // For an ApiException the server message is shown, or else its code as
                        // text. For example, msg null and code 500 shows "500", and a null
                        // exceptionBean shows "null".
                        val message = throwable.exceptionBean?.msg ?: "${throwable.exceptionBean?.code}"
                        openingDialog?.showFailure(message)
                    } else {
                        openingDialog?.showFailure(
                            com.bumptech.glide.CommonUtils.getString(
                                R.string.product_router_loading_save_fail
                            )
                        )
                    }
                })
        )
    }
    // 切换数据
    fun switchParentalControls(
        c: CompositeDisposable,
        macFilterEnable: String? = null,
        macFilterMode: String? = null,
        urlFilterEnable: String? = null,
        urlFilterMode: String? = null,
    ) {
        // Returns without a request or dialog when the main data is not loaded or its load failed.
        val data = ParentalControlsViewModel.mainLiveData.value?.getOrNull() ?: return
        val openingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(
                R.string.product_router_loading_setting_up
            )
        )
        // A null argument is sent as an empty string.
        c.add(
            ProductServiceCache.getCurrentService()
                .switchParentalControlsV2(
                    macFilterEnable ?: "",
                    macFilterMode ?: "",
                    urlFilterEnable ?: "",
                    urlFilterMode ?: "",
                    NetConfig(46, false, false, true)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    openingDialog.showSuccessById(
                        R.string.product_router_loading_set_up_success
                    )
                    ParentalControlsViewModel.mainLiveData.value = Result.success(data)
                    // After success the local copy takes the passed values, including null for any
                    // parameter left out. The result is then republished so observers refresh.
                    data.macFilterEnable = macFilterEnable
                    data.macFilterMode = macFilterMode
                    data.urlFilterEnable = urlFilterEnable
                    data.urlFilterMode = urlFilterMode
                    ParentalControlsViewModel.mainLiveData.value = Result.success(data)
                }, { throwable ->
                    if (throwable is ApiException) {
                        val message = throwable.exceptionBean?.msg ?: "${throwable.exceptionBean?.code}"
                        openingDialog?.showFailure(message)
                    } else {
                        openingDialog?.showFailure(
                            com.bumptech.glide.CommonUtils.getString(
                                R.string.product_router_loading_set_up_fail
                            )
                        )
                    }
                })
        )
    }
    // 删除数据
    fun deleteParentalControls(c: CompositeDisposable, id: String, ruleName: String) {
        // Like the switch path, this does nothing until the main data has loaded successfully.
        val data = ParentalControlsViewModel.mainLiveData.value?.getOrNull() ?: return
        val openingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(
                R.string.product_router_loading_deleting
            )
        )
        c.add(
            ProductServiceCache.getCurrentService()
                .deleteParentalControlsV2(
                    id, ruleName, NetConfig(46, false, false, true)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    openingDialog.showSuccess(
                        com.bumptech.glide.CommonUtils.getString(
                            R.string.product_router_loading_delete_success
                        )
                    )
                    // A rule is removed only when both its id and its name match. The cached
                    // object is changed in place and then republished.
                    data.rules?.removeAll{ rule ->
                        rule.id == id && rule.name == ruleName
                    }
                    ParentalControlsViewModel.mainLiveData.value = Result.success(data)
                }, { throwable ->
                    openingDialog.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            R.string.product_router_loading_delete_fail
                        )
                    )
                    // On failure the unchanged data is published again.
                    ParentalControlsViewModel.mainLiveData.value = Result.success(data)
                })
        )
    }


    /*
     * 实体翻译
     */
    fun applyDevice(newDevice: ParentalControlsResponseV2.Device, oldDevice: ParentalControlsDeviceResponseV2.Device) {
        // Copies the traceId too, so a device picked from the device list still matches the same
        // device in rules.
        newDevice.traceId = oldDevice.traceId
        newDevice.id = oldDevice.id
        newDevice.mac = oldDevice.mac
        newDevice.name = oldDevice.name
    }
    /**
     * Overwrites id and name, then clears each list and refills it with copy() of each item, so
     * later edits to the new items leave the old ones alone. If a list in newRule is null it stays
     * null and nothing is copied into it.
     */
    fun applyRule(newRule: ParentalControlsResponseV2.RuleTemplate, oldRule: ParentalControlsResponseV2.RuleTemplate) {
        newRule.id = oldRule.id
        newRule.name = oldRule.name
        newRule.devices?.clear()
        oldRule.devices?.forEach { device ->
            newRule.devices?.add(device.copy())
        }
        newRule.durations?.clear()
        oldRule.durations?.forEach { duration ->
            newRule.durations?.add(duration.copy())
        }
        newRule.urlFilters?.clear()
        oldRule.urlFilters?.forEach { urlfilter ->
            newRule.urlFilters?.add(urlfilter.copy())
        }
    }
    fun checkIp(ip: String): Boolean {
        var isCheck = true
        val ips = ip.split("/")
        // More than one slash is rejected, although the address part is still checked.
        if (ips.size > 2) {
            isCheck = false
        }else if (ips.size == 2) {
            val ipMask = ips[1].toIntOrNull()
            if (ipMask == null || ipMask <= 0 || ipMask > 32) {
                isCheck = false
            }
        }
        if (ips[0] == "0.0.0.0" || ips[0] == "255.255.255.255") {
            isCheck = false
        }
        // An empty string splits into one empty segment, so it fails here.
        val segments = ips[0].split('.')
        if (segments.size != 4) {
            isCheck = false
        }
        segments.forEach {
            // Each segment must be decimal 0–255 with no leading zero, so "01" and "256" fail.
            if (!Pattern.matches("^(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\$", it)){
                isCheck = false
            }
        }
        return isCheck
    }
    /**
     * Pattern.matches must match the whole string. The URL may have an optional scheme from the
     * listed ones, optional user info, a host ending in a 2–6 letter label, an optional 1–4 digit
     * port and an optional path. The pattern has no case flag, so "Example.com" fails, and a bare
     * IPv4 host fails because the last label must be letters.
     */
    fun checkUrl(url: String): Boolean {
        return Pattern.matches(
            "^((https|http|ftp|rtsp|mms)?://)?(([0-9a-z_!~*'().&=+\$%-]+: )?[0-9a-z_!~*'().&=+\$%-]+@)?(([0-9a-z_!~*'()-]+\\.)*([0-9a-z][0-9a-z-]{0,61})?[0-9a-z]\\.[a-z]{2,6})(:[0-9]{1,4})?((/?)|(/[0-9a-z_!~*'().;?:@&=+\$,%#-]+)+/?)$",
            url
        )
    }

    /*
     * 初始化数据
     */
    fun getRuleViewBean(): RuleTemplate {
        // id and name start as empty strings; the lists are whatever RuleTemplate's constructor
        // gives.
        val newViewBean = RuleTemplate()
        newViewBean.id = ""
        newViewBean.name = ""
        return newViewBean
    }
    /**
     * Builds a new duration marked "1" with a fresh traceId and CREATE mode. It runs from now to
     * one hour later, and effectiveDay starts empty.
     */
    fun getDurationViewBean(): ParentalControlsRuleDurationPeriodViewBean {
        val now = Calendar.getInstance().timeInMillis
        val duration = ParentalControlsResponseV2.Duration()
        SystemClock.sleep(SLEEP) //防止重复id
        duration.traceId = WindowAnimHelper.currentTimeHex()
        duration.operation = "1"
        duration.startTime = SimpleDateFormat(
            "HH:mm",
            Locale.getDefault()
        ).format(Date(now))
        // 1*60*60*1000 is 3,600,000 ms. Only HH:mm is kept, so at 23:30 the period becomes "23:30"
        // to "00:30".
        duration.endTime = SimpleDateFormat(
            "HH:mm",
            Locale.getDefault()
        ).format(Date(now + 1 * 60 * 60 * 1000))
        duration.effectiveDay = ""
        return ParentalControlsRuleDurationPeriodViewBean(duration = duration, mode = ParentalControlsRuleDurationPeriodMode.CREATE)

    }

    /**
     * The limits are plain constants; nothing in this class checks them.
     */
    companion object {
        const val RULE_MAX_COUNT = 8
        const val RULE_DEVICE_MAX_COUNT = 32
        const val RULE_URL_FILTER_MAX_COUNT = 32
        const val RULE_DURATION_MAX_COUNT = 8

        const val RULE_NAME_MAX_LENGTH = 10
        const val RULE_URL_FILTER_NAME_MAX_LENGTH = 63

        /**
         * The pause in milliseconds before each traceId stamp.
         */
        const val SLEEP = 5L

        // 主页面数据
        var mainLiveData = MutableLiveData<Result<ParentalControlsResponseV2>>()
        /**
         * Replaces the main and rule holders and calls every sub-page release, so a later screen
         * starts with no values.
         */
        fun releaseLiveData() {
            mainLiveData = MutableLiveData()
            ruleLiveData = MutableLiveData()
            releaseRuleDeviceLiveData()
            releaseRuleDurationLiveData()
            releaseRuleDurationViewLiveData()
            releaseRuleUrlFilterLiveData()
        }
        // 规则页面数据
        var ruleLiveData = MutableLiveData<ParentalControlsRuleViewBean>()
        // 规则页-设备页面数据
        var apiDeviceLiveData = MutableLiveData<Result<ParentalControlsDeviceResponseV2>>()
        /**
         * This class only creates and resets these holders and never writes to them.
         */
        var ruleDeviceRequestLiveData = MutableLiveData<List<Device>>()
        var ruleDeviceResponseLiveData = MutableLiveData<List<ParentalControlsDeviceResponseV2.Device>>()

        /**
         * Resets the device holders, including apiDeviceLiveData, which getParentalControlsDevices
         * writes.
         */
        fun releaseRuleDeviceLiveData() {
            apiDeviceLiveData = MutableLiveData()
            ruleDeviceRequestLiveData = MutableLiveData()
            ruleDeviceResponseLiveData = MutableLiveData()
        }

        // 规则页-持续时间页面数据
        var ruleDurationRequestLiveData = MutableLiveData<ParentalControlsRuleDurationViewBean>()
        var ruleDurationResponseLiveData = MutableLiveData<ParentalControlsRuleDurationViewBean>()
        /**
         * Resets only the duration-list holders; the single-period pair has its own release.
         */
        fun releaseRuleDurationLiveData() {
            ruleDurationRequestLiveData = MutableLiveData()
            ruleDurationResponseLiveData = MutableLiveData()
        }

        // 规则页-持续时间-开始时间-结束时间页面
        var viewDurationRequestLiveData = MutableLiveData<ParentalControlsRuleDurationPeriodViewBean>()
        var viewDurationResponseLiveData = MutableLiveData<ParentalControlsRuleDurationPeriodViewBean>()
        /**
         * Resets the holders for one start/end period.
         */
        fun releaseRuleDurationViewLiveData() {
            viewDurationRequestLiveData = MutableLiveData()
            viewDurationResponseLiveData = MutableLiveData()
        }

        // 规则页-网址过滤一页面
        var ruleUrlFilterRequestLiveData = MutableLiveData<ParentalControlsRuleUrlFilterViewBean>()
        var ruleUrlFilterResponseLiveData = MutableLiveData<ParentalControlsRuleUrlFilterViewBean>()
        /**
         * Resets the URL filter holders; releaseLiveData calls all four sub-page releases.
         */
        fun releaseRuleUrlFilterLiveData() {
            ruleUrlFilterRequestLiveData = MutableLiveData()
            ruleUrlFilterResponseLiveData = MutableLiveData()
        }

    }

}
