/*
 * Changes per-device speed limits through the current product service and keeps a
 * SpeedLimitSeekBar's ticks matched to the device's downLimit. Seek-bar progress indexes the three
 * companion arrays; the last tick is a user-defined entry whose label and unit are rewritten to
 * show a custom value. Each write edits a copy from getDeviceCopy(), shows a loading dialog, and
 * on success hands the copy to TopologyStore.refreshDevice. On failure it shows an ApiException's
 * message when one is present. Each subscription goes into the caller's CompositeDisposable, so
 * the caller decides when it is cancelled.
 */
package com.welmerex.terminal.product.chinese.sr120c.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dialog.DialogFactory
import android.text.InputFilter
import android.text.InputType
import app.dialog.RxUtils
import app.device.TopologyStore
import app.dispatch3.RunnableDispatcher
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.widget.SpeedLimitSeekBar
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DeviceDetailViewModel : BaseProductViewModel() {

    companion object {
        private const val MBS = "Mbps"
        private const val KBS = "Kbps"
        /**
         * The three arrays run in parallel by tick index: index 0 is 512 Kbps, index 3 is 10 Mbps
         * (10240 Kbps), and index 4 is the user-defined slot, whose Kbps entry is empty.
         */
        val speedLimitValues =
            arrayOf("512", "1", "5", "10", CommonUtils.getString(R.string.product_router_devices_user_define))
        val speedLimitUnits = arrayOf(KBS, MBS, MBS, MBS, "")
        val speedLimitKbps = arrayOf("512", "1024", "5120", "10240", "")
    }


    /**
     * Writes the same Kbps string s to both up and down limits. On failure it calls
     * setSpeedLimitSeekBarProgress, which moves the bar to match deviceEntity's downLimit.
     */
    private fun setSpeedLimitAction(
        model: DeviceDetailViewModel,
        compositeDisposable: CompositeDisposable,
        bar: SpeedLimitSeekBar,
        s: String
    ) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        // The !! throws if getDeviceCopy() returns null, before any request is made.
        val deviceCopy = model.getDeviceCopy()!!
        deviceCopy.upLimit = s
        deviceCopy.downLimit = s

        val d = ProductServiceCache.getCurrentService().setDeviceInfo(deviceCopy, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                TopologyStore.refreshDevice(deviceCopy)
            }, {
                var exceptionBean: ApiExceptionBean? = null
                if (it is ApiException) {
                    exceptionBean = it.exceptionBean
                }
                if (it is ApiException) {
                    dialog.showFailure(exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                } else {
                    dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                model.setSpeedLimitSeekBarProgress(bar)
            })
        compositeDisposable.add(d)
    }


    /**
     * Turns a Kbps string into a display value and a unit. For example, "2048" gives "2" Mbps,
     * "1536" gives "1.5" Mbps, and "800" gives "800" Kbps. toInt() throws on non-numeric input,
     * and "%.1f" uses the default locale's decimal separator.
     */
    private fun parseSpeedLimit(s: String): Array<String> {
        val results = arrayOf("", "")
        val i = s.toInt()
        if (i >= 1024) {
            results[0] = if (i % 1024 != 0) "%.1f".format(i * 1.0 / 1024) else "${i / 1024}"
            results[1] = MBS
        } else {
            results[0] = s
            results[1] = KBS
        }
        return results
    }

    fun setSpeedLimit(compositeDisposable: CompositeDisposable) {

        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        // Flips the current state: a limited device is sent "0" and an unlimited one is sent "1".
        val s = if (deviceEntity?.isSpeedLimit() == true) "0" else "1"

        val deviceCopy = this.getDeviceCopy()!!
        deviceCopy.speedLimit = s

        // When the copy ends up limited, a stored limit of "0" or null is replaced by the 512 Kbps
        // preset, so enabling never sends a zero limit.
        if (deviceCopy.isSpeedLimit) {
            val upLimit = deviceCopy.upLimit ?: "0"
            val downLimit = deviceCopy.downLimit ?: "0"

            deviceCopy.upLimit = if ("0" == upLimit) speedLimitKbps[0] else upLimit
            deviceCopy.downLimit = if ("0" == downLimit) speedLimitKbps[0] else downLimit
        }

        val d = ProductServiceCache.getCurrentService().setDeviceInfo(deviceCopy, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                TopologyStore.refreshDevice(deviceCopy)
            }, {
                var exceptionBean: ApiExceptionBean? = null
                if (it is ApiException) {
                    exceptionBean = it.exceptionBean
                }

                if (it is ApiException) {
                    dialog.showFailure(exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                } else {
                    dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
            })
        compositeDisposable.add(d)
    }

    /**
     * Looks up downLimit among the preset Kbps strings. If there is no match, for example "3072",
     * it parses the value to "3" Mbps, writes that to the last tick and moves the thumb there. A
     * null downLimit becomes "0" and shows as "0" Kbps on that tick. An empty downLimit matches
     * index 4, which fails the index check, so the bar is left as it is.
     */
    fun setSpeedLimitSeekBarProgress(seekBar: SpeedLimitSeekBar) {
        val downLimit = deviceEntity?.downLimit ?: "0"
        val index = speedLimitKbps.indexOfFirst { downLimit == it }
        if (index == -1) {
            val r = parseSpeedLimit(downLimit)
            seekBar.tickValues?.set(seekBar.maxProgress - 1, r[0])
            seekBar.tickUnits?.set(seekBar.maxProgress - 1, r[1])
            seekBar.progress = seekBar.maxProgress - 1
            seekBar.moveThumbTo(seekBar.progress)
            seekBar.post(
                RunnableDispatcher(seekBar, 9)
            )
        } else {
            if (index < speedLimitValues.size - 1) {
                seekBar.tickValues?.set(
                    speedLimitValues.size - 1,
                    CommonUtils.getString(R.string.product_router_devices_user_define)
                )
                seekBar.tickUnits?.set(speedLimitUnits.size - 1, "")
                seekBar.progress = index
                seekBar.moveThumbTo(index)
                seekBar.post(
                    RunnableDispatcher(
                        seekBar,
                        9
                    )
                )
            }
        }

    }

    /**
     * Called when the user picks a tick. The last tick opens a numeric input in Mbps; any other
     * tick restores the user-defined label and sends that preset's Kbps value.
     */
    fun setSpeedLimit(
        seekBar: SpeedLimitSeekBar,
        progress: Int,
        lastProgress: Int,
        compositeDisposable: CompositeDisposable
    ) {

        if (progress == seekBar.maxProgress - 1) {
            val dialog = DialogFactory.createBottomInputDialog(
                CommonUtils.getString(R.string.product_router_devices_net_speed_limit_dlg_title),
                CommonUtils.getString(R.string.product_router_dlg_sure),
                CommonUtils.getString(R.string.product_router_dlg_cancel),
                hint = CommonUtils.getString(R.string.product_router_devices_net_speed_limit_dlg_hint),
                unit = MBS
            ).apply {
                // Input is limited to three digits, and Sure is enabled only for 1..200. So 200 is
                // sent as "204800" Kbps, and text that cannot be parsed is sent as "0".
                inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                inputType = InputType.TYPE_CLASS_NUMBER
                onSure = {
                    setSpeedLimitAction(
                        this@DeviceDetailViewModel,
                        compositeDisposable,
                        seekBar,
                        kotlin.runCatching { "${it.toInt() * 1024}" }.getOrElse { "0" })
                }
                onInputChanged = { s, dlg ->
                    val value = kotlin.runCatching{ s.toInt() }.getOrElse { 0 }
                    if (value in 1..200) {
                        dlg.setSureEnabled(true)
                    } else {
                        dlg.setSureEnabled(false)
                    }
                }
                // Cancelling puts the thumb back on the tick that was selected before the dialog
                // opened.
                onCancel = {
                    seekBar.progress = lastProgress
                    seekBar.moveThumbTo(seekBar.progress)
                    seekBar.post(
                        RunnableDispatcher(seekBar, 9)
                    )
                }
            }
            dialog.showDialog()
        } else {
            seekBar.tickValues?.set(speedLimitValues.size - 1, CommonUtils.getString(R.string.product_router_devices_user_define))
            seekBar.tickUnits?.set(speedLimitUnits.size - 1, "")
            seekBar.post(
                RunnableDispatcher(seekBar, 9)
            )
            // Picking the tick that was already selected only resets the custom label and sends no
            // request.
            if (progress == lastProgress) {
                return
            }
            setSpeedLimitAction(this@DeviceDetailViewModel, compositeDisposable, seekBar, speedLimitKbps[progress])
        }
    }
}
