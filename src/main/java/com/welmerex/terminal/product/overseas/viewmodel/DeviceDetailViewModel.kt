/*
 * Backs the detail screen for one client device, identified by the MAC passed in, which init hands
 * to findDevice. The getters and actions all read deviceEntity, and most return empty or false
 * results while it is null. The getters turn raw string codes into display text, and
 * handleSpeedAndJoinUpTime fills a layout of speed and uptime views. The two setters send an
 * edited device copy through the current product service and push it into TopologyStore with
 * refreshDevice on success, while deletion goes through TopologyStore.updateDevice. Callers pass
 * in the CompositeDisposable that holds each request.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.about.Helpers
import app.callbacks2.MacAddressUtils
import app.device.TopologyMapper
import app.device.TopologyStore
import app.dialog.RxUtils
import app.dialog.TerminalUtils
import app.firmware.SpeedTextFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product.action.NetConfig
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.router.util.ProductServiceHolder
import app.router.util.RouterDisplay
import app.util.AppSupportUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.core.MFTextView
import product.state.PhoneFormatMacStore
import java.nio.charset.Charset

class DeviceDetailViewModel(private var deviceFormatMac: String) : BaseProductViewModel() {
    /**
     * Builds a Device from the current entity and returns its copy() for the setters to edit. It
     * is null when no entity is loaded, and then the !! in setBlacklist and setDeviceName throws.
     */
    private val deviceInfoCopy: TopologyResponse.Device?
        get() {
            deviceEntity?.let {
                val device = TopologyMapper.toDeviceResponse(it)
                return device.copy()
            }
            return null
        }
    // 终端上次上下线时间和描述
    val accessTimeWithUnit: String
        get() {
            // formatUptimeWithCategory returns a value and unit pair for the product category, and
            // concat2 joins them for one-line display; handleSpeedAndJoinUpTime instead puts each
            // half in its own view.
            val joinUpTime = TerminalUtils.formatUptimeWithCategory(deviceEntity?.accessTime, getProductCategory())
            return Helpers.concat2(joinUpTime.first, joinUpTime.second)
        }
    /** Call form of [accessTimeWithUnit] (app.router.detail consumers call it). */
    fun accessTimeWithUnit(): String = accessTimeWithUnit
    val connectionMethod: String
        get() {
            return RouterDisplay.getAccessMethodTextWithGuest(deviceEntity?.accessType)
        }
    val title: String
        get() {
            // When the device is this phone, the localized "yourself" string is prefixed to
            // deviceName.
            return if (isPhoneSelf()) {
                CommonUtils.getString(R.string.product_router_devices_yourself) + deviceName
            } else {
                deviceName
            }
        }
    val ip: String
        get() {
            if (deviceEntity?.ip != null) {
                return deviceEntity!!.ip!!
            }
            return ""
        }
    /**
     * A MAC that already contains colons is returned unchanged. Otherwise a colon goes before
     * every pair counted from the end: "AABBCCDDEEFF" (length 12) gets colons at indexes 10, 8, 6,
     * 4 and 2 and becomes "AA:BB:CC:DD:EE:FF". Working from the right keeps the lower indexes
     * valid, and an odd length leaves one character in front, so "ABCDE" becomes "A:BC:DE". With
     * no MAC the result is an empty string.
     */
    val mac: String
        get() {
            var mac = ""
            deviceEntity?.mac?.let {
                mac = if (it.contains(":")) {
                    it
                } else {
                    val buffer = StringBuffer(it)
                    var i = it.length - 2
                    while (i > 0) {
                        buffer.insert(i, ":")
                        i -= 2
                    }
                    buffer.toString()
                }
            }
            return mac
        }
    /**
     * Exposes TopologyStore.syncLock; as a BehaviorSubject it replays the latest topology to each
     * new subscriber.
     */
    val topologyObservable: BehaviorSubject<ProductTopologyEntity>
        get() {
            return TopologyStore.syncLock
        }

    init {
        findDevice(deviceFormatMac)
    }

    /**
     * accessEnable "0" and "2" count as blocked; setBlacklist writes exactly these when the switch
     * is unchecked, "2" for accessType "3" and "0" for the rest.
     */
    fun isBlackList(): Boolean {
        return "0" == deviceEntity?.accessEnable || "2" == deviceEntity?.accessEnable
    }

    fun isSpeedLimit(): Boolean {
        val isLimit = deviceEntity?.isSpeedLimit() ?: false
        return isLimit
    }

    /**
     * netState "1" is online and "0" offline; any other value, or no entity, makes both isOnline
     * and isOffline false.
     */
    fun isOnline(): Boolean {
        return "1" == deviceEntity?.netState
    }

    fun isOffline(): Boolean {
        return "0" == deviceEntity?.netState
    }

    fun isPhoneSelf(): Boolean {
        val mac = deviceEntity?.mac

        // The phone's Wi-Fi module MAC is tried first and the MAC from AppSupportUtils second;
        // either match marks the device as this phone.
        var result = MacAddressUtils.macAddressEquals(PhoneFormatMacStore.phoneWifiModuleMac, mac)
        if (!result) {
            result = MacAddressUtils.macAddressEquals(AppSupportUtils.getMacAddress(), mac)
        }
        return result
    }

    /**
     * Fills the views in passes whose order matters: real values first, then the offline override,
     * then the blocked-online override, each overwriting the one before. With no entity no view is
     * touched.
     */
    fun handleSpeedAndJoinUpTime(layout: ConstraintLayout) {
        val tvSpeedUp = layout.findViewById<MFTextView>(R.id.tv_speed_upload)
        val tvSpeedUpUnit = layout.findViewById<TextView>(R.id.tv_speed_upload_unit)
        val tvSpeedDown = layout.findViewById<MFTextView>(R.id.tv_speed_download)
        val tvSpeedDownUnit = layout.findViewById<TextView>(R.id.tv_speed_download_unit)
        val tvJoinUpTime = layout.findViewById<MFTextView>(R.id.tv_join_up_time)
        val tvJoinUpTimeUnit = layout.findViewById<TextView>(R.id.tv_join_up_time_unit)
        deviceEntity?.let { deviceEntity ->
            var speedUp = 0.0
            var speedDown = 0.0
            try {
                // A missing speed becomes "0.0", and one that fails to parse leaves the 0.0
                // default, so the formatter always gets a number.
                val upSpeed = deviceEntity.upSpeed ?: "0.0"
                speedUp = upSpeed.toDouble()
            } catch (ex: Exception) {

            }
            try {
                val downSpeed = deviceEntity.downSpeed ?: "0.0"
                speedDown = downSpeed.toDouble()
            } catch (ex: Exception) {

            }
            // 上传速率和下载速率
            val productModel = AbsProductAbsViewModel.getProductType().deviceModelName
            // convertSpeed scales the value for the product model and formatSpeedValue formats it;
            // the unit view gets getSpeedUnit with the same model and speed.
            tvSpeedUp.setMFText(
                SpeedTextFormatter.formatSpeedValue(
                    SpeedTextFormatter.convertSpeed(
                        productModel, speedUp.toString()
                    )
                )
            )
            tvSpeedUpUnit.text = SpeedTextFormatter.getSpeedUnit(productModel, speedUp.toString())
            tvSpeedDown.setMFText(
                SpeedTextFormatter.formatSpeedValue(
                    SpeedTextFormatter.convertSpeed(
                        productModel,
                        speedDown.toString()
                    )
                )
            )
            tvSpeedDownUnit.text =
                SpeedTextFormatter.getSpeedUnit(productModel, speedDown.toString())

            //上下线时间
            tvJoinUpTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.dimensionPixelSize(R.dimen.font_36).toFloat())
            // The font_36 size set just above is applied on every call because the offline branch
            // below shrinks the same view to font_24.
            val joinUpTime = TerminalUtils.formatUptimeWithCategory(deviceEntity?.accessTime, getProductCategory())
            val joinUpTimeValue: String = joinUpTime.first
            val joinUpTimeUnitValue: String = joinUpTime.second
            tvJoinUpTime.setMFText(joinUpTimeValue)
            tvJoinUpTimeUnit.text = joinUpTimeUnitValue

            //离线状态改0.0Mbps,随即修改为离线时间
            if ("0" == this.deviceEntity?.netState) {
                // Offline: both speeds show 0 with the default unit, and the uptime view shows the
                // offline text with an empty unit.
                tvSpeedUp.setMFText("0")
                tvSpeedUpUnit.text = SpeedTextFormatter.getSpeedUnitOf(null)
                tvSpeedDown.setMFText("0")
                tvSpeedDownUnit.text = SpeedTextFormatter.getSpeedUnitOf(null)
                tvJoinUpTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.dimensionPixelSize(R.dimen.font_24).toFloat())
                tvJoinUpTime.setMFText(CommonUtils.getString(R.string.product_device_state_have_been_offline))
                tvJoinUpTimeUnit.text = ""
            }

            // A device that is online but blocked keeps its uptime but shows zero speed.
            if (isOnline() && isBlackList()) {
                tvSpeedUp.setMFText("0")
                tvSpeedUpUnit.text = SpeedTextFormatter.getSpeedUnitOf(null)
                tvSpeedDown.setMFText("0")
                tvSpeedDownUnit.text = SpeedTextFormatter.getSpeedUnitOf(null)
            }
        }

    }

    fun deleteDeviceRecorder(callback :() -> Any?) {

        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_deleting))
        // The entity is turned into a device response and handed to TopologyStore.updateDevice;
        // the !! needs a loaded entity. callback runs only when the result reports success, after
        // the success message.
        TopologyStore.updateDevice(deviceEntity?.let {  TopologyMapper.toDeviceResponse(deviceEntity = it) }!!,callback = {
            if (it.isSuccess) {
                loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_delete_success))
                callback()
            } else {
                loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_delete_fail))
            }
        })
    }


    fun setBlacklist(isChecked: Boolean, compositeDisposable: CompositeDisposable) {
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        //黑名单开关
        val accessType = deviceEntity?.accessType
        // Unchecked means blocked: accessType "3" maps to "3" or "2", every other type, null
        // included, to "1" or "0", matching what isBlackList reads.
        val accessEnable = if ("3" == accessType) {
            if (isChecked) {
                "3"
            } else {
                "2"
            }
        } else {
            if (isChecked)
                "1"
            else
                "0"
        }
        // The change is made on the copy, and TopologyStore receives it only through refreshDevice
        // once the request succeeds.
        val deviceCopy = deviceInfoCopy!!
        deviceCopy.accessEnable = accessEnable
        // Results are observed on the main thread, so both handlers update the loading dialog
        // there.
        val setDeviceInfoObservable = ProductServiceHolder.getCurrentService()
                .setDeviceInfo(deviceCopy, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
        val subscribe = setDeviceInfoObservable.subscribe({ t ->
            //需要保存到topologyentity
            loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
            TopologyStore.refreshDevice(deviceCopy)
        }, { t ->
            if (t is ApiException) {
                // An ApiException shows the message from exceptionBean when it has one; a null
                // message or any other error shows the generic failure text.
                loadingDialog.showFailure(t.exceptionBean?.msg
                        ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
            } else
                loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
        })
        // The subscription is added to the caller's CompositeDisposable, so clearing it cancels a
        // pending request.
        compositeDisposable.add(subscribe)
    }

    fun setDeviceName(deviceName: String, compositeDisposable: CompositeDisposable,callback :() -> Unit) {
        // Validation stops at the first failure with a toast and sends nothing: an empty name, one
        // over 32 bytes, or an alias already present in TopologyStore.cachedDevices.
        if (deviceName.isEmpty()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_devices_check_tips_name_empty))
            return
        }
        // Length is counted in bytes of the default charset, UTF-8 on Android: 32 ASCII letters
        // pass, but 11 CJK characters take 33 bytes and are rejected.
        val byteSize = deviceName.toByteArray(Charset.defaultCharset());
        if (byteSize.size > 32) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_devices_check_tips_name_length_limit))
            return
        }
        // Because forEach is inline, the return leaves setDeviceName itself. Every cached device
        // is checked, so if this device is cached its current alias also counts as a duplicate.
        TopologyStore.cachedDevices.forEach {
            if (deviceName == it.nameAlias) {
                CommonUtils.showToast(CommonUtils.getString(R.string.product_router_devices_check_tips_name_same))
                return
            }
        }
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val deviceCopy = deviceInfoCopy!!
        deviceCopy.nameAlias = deviceName
        val setDeviceInfoObservable = ProductServiceHolder.getCurrentService()
                .setDeviceInfo(deviceCopy, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
        // Unlike setBlacklist, success refreshes the store and runs callback before the success
        // message is shown.
        val subscribe = setDeviceInfoObservable.subscribe({ t ->
            TopologyStore.refreshDevice(deviceCopy)
            callback()
            loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
        }, { t ->
            if (t is ApiException) {
                loadingDialog.showFailure(t.exceptionBean?.msg
                        ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
            } else
                loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
        })
        compositeDisposable.add(subscribe)
    }

    companion object {
        /**
         * Index-aligned with speedLimitUnits and speedLimitKbps: entry 0 is 512 Kbps, entry 1 is
         * "1" Mbps stored as "1024" Kbps, and the last entry is the user-defined option with empty
         * unit and Kbps. Its label is read once, when the companion object initializes.
         */
        val speedLimitValues: Array<String> = arrayOf("512","1", "5", "10",CommonUtils.getString(R.string.product_router_devices_user_define))
        val speedLimitUnits = arrayOf("Kbps", "Mbps", "Mbps", "Mbps","")
        val speedLimitKbps = arrayOf("512","1024", "5120", "10240","")
        private const val MBS = "Mbps"
        private const val KBS = "Kbps"

    }
}
