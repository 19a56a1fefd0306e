/*
 * Drives the speed-limit and parent-router parts of a router product's device detail screen. Each
 * change is written into a copy of the shown device (deviceCopy) and sent through the current
 * product service's setDeviceInfo while a loading dialog is shown. On success the copy goes to
 * TopologyStore.refreshDevice. The seek bar, however, is always drawn from the stored state in
 * deviceEntity. setSpeedLimit reacts to a tick on a SpeedLimitSeekBar: it either sends a preset or
 * opens an input dialog for a custom value. setSpeedLimitSeekBarProgress redraws the bar from the
 * stored limit, including after a failed send. Subscriptions go into a CompositeDisposable owned
 * by the caller.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import android.text.InputFilter
import android.text.InputType
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.chinese.sr1041h.widget.SpeedLimitSeekBar
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import app.device.TopologyStore
import app.dialog.RxUtils
import app.dispatch3.RunnableDispatcher
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.callbacks2.MacAddressUtils

class DeviceDetailViewModel : BaseProductViewModel() {

    /** The editable copy of the shown device (getDeviceCopy), read as a property here. */
    private val deviceCopy: TopologyResponse.Device? @JvmName("deviceCopyValue") get() = getDeviceCopy()

    /**
     * Sends an already edited device copy and reports the outcome in the loading dialog; the
     * speed-limit switch uses it, while the seek bar path uses the overload below, which also
     * converts the value and restores the bar on failure.
     */
    private fun action(
        device: TopologyResponse.Device,
        disposables: CompositeDisposable,
    ) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService()
            .setDeviceInfo(device, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    dialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                    // Only a successful write refreshes the shared topology record; on failure
                    // nothing local changes.
                    TopologyStore.refreshDevice(device)
                }, { throwable: Throwable ->
                    if (throwable is ApiException) {
                        // A server-side error shows its own message when it carries one, otherwise
                        // the generic failure text.
                        dialog.showFailure(throwable.exceptionBean?.msg
                            ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    } else {
                        dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    }
                })
        disposables.add(disposable)
    }

    /**
     * Returns (true, router) for the first child router whose MAC matches the device's parent MAC,
     * and (false, null) when the parent is the main product itself or no child router matches, so
     * the second value is null exactly when the first is false.
     */
    fun getDirectParentRouter(): Pair<Boolean, ProductTopologyEntity.ChildRouter?> {
        val parentMac = deviceEntity?.parentFormatMac ?: ""
        // A device hanging straight off the main product has no intermediate router, so the search
        // is skipped.
        if (MacAddressUtils.macAddressEquals(getProductMac(), parentMac)) {
            return Pair(first = false, second = null)
        }

        var parentRouter: ProductTopologyEntity.ChildRouter? = null
        var found = false
        for (childRouter in childRouters) {
            if (MacAddressUtils.macAddressEquals(childRouter.mac, parentMac)) {
                found = true
                parentRouter = childRouter
                break
            }
        }

        return Pair(found, parentRouter)
    }

    /**
     * Pairs a numeric label with the KB/s unit for the last tick, e.g. "5000" gives ["5000",
     * "KB/s"]; both initial empty strings are always overwritten.
     */
    private fun parseSpeedLimit(speed: String): Array<String> {
        val result = arrayOf("", "")
        result[0] = speed
        result[1] = KBS
        return result
    }

    fun setSpeedLimit(
        seekBar: SpeedLimitSeekBar,
        clickedPosition: Int,
        currentPosition: Int,
        disposables: CompositeDisposable,
    ) {
        // The last tick stands for a custom limit, so selecting it opens an input dialog instead
        // of sending a preset.
        if (clickedPosition == seekBar.maxProgress - 1) {
            val title = CommonUtils.getString(R.string.product_router_devices_net_speed_limit_dlg_title)
            val sure = CommonUtils.getString(R.string.product_router_dlg_sure)
            val cancel = CommonUtils.getString(R.string.product_router_dlg_cancel)

            val dlg = MFBottomInputDialog()
            val bundle = androidx.profileinstaller.stringBundleOf("Title", title, "SureButton", sure)
            bundle.putString("CancelButton", cancel)
            bundle.putString("InputContent", "")
            dlg.arguments = bundle
            // Input is numeric and at most five characters long; onInputChanged below enables the
            // confirm button only for whole values from 1 to 100.
            dlg.inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
            dlg.inputType = InputType.TYPE_CLASS_NUMBER
            dlg.bottomTipsVisible = false
            dlg.bottomTips = CommonUtils.getString(R.string.product_router_devices_net_speed_limit_dlg_hint_2)

            // the custom value is entered in MB/s and handed on in KB/s
            dlg.onSure = { inputString ->
                var speed = "0"
                try {
                    // Entering 5 gives "5000", which action then multiplies by 8 to the stored
                    // "40000"; input that fails to parse is sent as "0".
                    speed = (inputString.toInt() * 1000).toString()
                } catch (ex: Exception) {
                }
                action(disposables, seekBar, speed)
            }
            dlg.onInputChanged = { inputString, dlgM ->
                var acceptable = false
                try {
                    acceptable = inputString.toInt() in 1..100
                } catch (ex: Exception) {
                }
                if (acceptable) {
                    (dlgM as MFBottomInputDialog).setSureEnabled(true)
                } else {
                    (dlgM as MFBottomInputDialog).setSureEnabled(false)
                }
            }
            // Cancelling leaves the device unchanged and puts the thumb back on the tick that was
            // selected before the click.
            dlg.onCancel = {
                seekBar.progress = currentPosition
                seekBar.moveThumbTo(currentPosition)
                seekBar.post(RunnableDispatcher(seekBar, 12))
            }
            dlg.showDialog()
        } else {
            // Any preset click resets the last tick to its custom label, replacing a numeric value
            // that setSpeedLimitSeekBarProgress may have shown there.
            val userDefine = CommonUtils.getString(R.string.product_router_devices_user_define)
            seekBar.tickValues?.set(speedLimitValues.size - 1, userDefine)
            seekBar.tickUnits?.set(speedLimitUnits.size - 1, "")
            seekBar.post(RunnableDispatcher(seekBar, 12))

            // Re-selecting the current tick only refreshes the labels and sends nothing.
            if (clickedPosition == currentPosition) {
                return
            }
            action(disposables, seekBar, speedLimitValues[clickedPosition])
        }
    }

    /**
     * Converts a KB/s string to the stored unit, writes it into the copy's downLimit and sends the
     * copy; on failure the bar is redrawn from deviceEntity, so it stops showing the value that
     * failed.
     */
    private fun action(
        disposables: CompositeDisposable,
        bar: SpeedLimitSeekBar,
        s: String,
    ) {
        val dlg = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val device = deviceCopy!!
        var speed = s
        try {
            // the device stores eight times the KB/s value
            val kbPerS = speed.toLong() * 8

            // A value that is not a whole number is sent as given, without the factor of 8.
            speed = kbPerS.toString()
        } catch (ex: Exception) {
        }
        device.downLimit = speed
        val disposable = ProductServiceCache.getCurrentService()
            .setDeviceInfo(device, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    dlg.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                    TopologyStore.refreshDevice(device)
                }, { throwable: Throwable ->
                    if (throwable is ApiException) {
                        dlg.showFailure(throwable.exceptionBean?.msg
                            ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    } else {
                        dlg.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    }
                    setSpeedLimitSeekBarProgress(bar)
                })
        disposables.add(disposable)
    }

    fun setSpeedLimitSeekBarProgress(seekBar: SpeedLimitSeekBar) {
        val currentVal = Math.ceil((deviceEntity?.downLimit ?: "0").toDouble() / 8).toLong().toString()
        var index = -1
        for (i in speedLimitValues.indices) {
            if (speedLimitValues[i] == currentVal) {
                index = i
                break
            }
        }
        if (index == -1) {
            val parsedVal = parseSpeedLimit(currentVal)
            seekBar.tickValues?.set(seekBar.maxProgress - 1, parsedVal[0])
            seekBar.tickUnits?.set(seekBar.maxProgress - 1, parsedVal[1])
            seekBar.convertLastTickToMb()
            seekBar.progress = seekBar.maxProgress - 1
            seekBar.moveThumbTo(seekBar.progress)
            seekBar.post(RunnableDispatcher(seekBar, 12))
        } else {
            // Preset ticks before the last one get the custom label restored on the last tick, as
            // in setSpeedLimit.
            if (index < speedLimitValues.size - 1) {
                val userDefine = CommonUtils.getString(R.string.product_router_devices_user_define)
                seekBar.tickValues?.set(speedLimitValues.size - 1, userDefine)
                seekBar.tickUnits?.set(speedLimitUnits.size - 1, "")
                seekBar.progress = index
                seekBar.moveThumbTo(index)
                seekBar.post(RunnableDispatcher(seekBar, 12))
            } else {
                // Reached when the match is the last entry of speedLimitValues, so the value
                // itself is shown on the last tick.
                seekBar.tickValues?.set(seekBar.maxProgress - 1, currentVal)
                seekBar.tickUnits?.set(seekBar.maxProgress - 1, KBS)
                seekBar.convertLastTickToMb()
                seekBar.progress = index
                seekBar.moveThumbTo(index)
                seekBar.post(RunnableDispatcher(seekBar, 12))
            }
        }
    }

    /**
     * Flips the switch relative to the stored state in deviceEntity, not the copy: a limited
     * device gets "0", any other device gets "1".
     */
    fun setSpeedLimitSwitch(disposables: CompositeDisposable) {
        val device = deviceCopy!!
        device.speedLimit = if (deviceEntity?.isSpeedLimit() == true) {
            "0"
        } else {
            "1"
        }
        if (device.isSpeedLimit) {
            // Turning the limit on with a missing or zero downLimit falls back to the first
            // preset, 50 KB/s, stored as "400".
            var downLimit = device.downLimit ?: "0"
            if ("0" == downLimit) {
                val kbPerS = speedLimitValues[0].toLong() * 8
                downLimit = kbPerS.toString()
            }
            device.downLimit = downLimit
        }
        // Sent through the overload that takes the device as it is, so this downLimit is not
        // multiplied again.
        action(device, disposables)
    }

    companion object {
        private const val KBS = "KB/s"
        private const val MBS = "MB/s"

        /**
         * Tick labels in KB/s, indexed by seek bar position, with speedLimitUnits giving the unit
         * for each position; the last entry is the localized custom label, resolved once when the
         * companion object is initialized.
         */
        val speedLimitValues = arrayOf(
            "50",
            "100",
            "500",
            "1000",
            CommonUtils.getString(R.string.product_router_devices_user_define),
        )
        val speedLimitUnits = arrayOf(KBS, KBS, KBS, KBS, "")
    }
}
