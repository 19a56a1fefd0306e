/*
 * Runs the device detail screen for these routers. The companion opens the matching detail
 * activity and maps between preset speed-limit ticks and Kbps strings. Instance methods change a
 * copy of the current device and send it through the current product service. Each write shows a
 * loading dialog and handles the result on the main thread: on success it refreshes the topology
 * store with the copy, and on failure it shows the error's message or a generic one. The
 * speed-limit seek bar takes the user's choice and also shows the device's download limit, and
 * every subscription goes into the caller's CompositeDisposable.
 */
package com.welmerex.terminal.product.chinese.sr1041h.viewmodel

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import app.dialog.RxUtils
import app.device.TopologyStore
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.view.Sr1041eaDeviceDetailActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.Sr1041hDeviceDetailActivity
import com.welmerex.terminal.product.chinese.sr1041h.widget.SpeedLimitSeekBar
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.Serializable

class DeviceDetailViewModel : BaseProductViewModel() {

    companion object {
        private const val KBS = "Kbps"
        private const val MBS = "Mbps"
        /**
         * The three arrays are parallel and indexed by seek-bar tick: tick i shows
         * speedLimitValues[i] with speedLimitUnits[i] and sends speedLimitKbps[i]. For example,
         * tick 2 shows "5 Mbps" and sends "5120". The last entry is the user-defined tick, which
         * has no preset Kbps value.
         */
        val speedLimitValues = arrayOf("512", "1", "5", "10", CommonUtils.getString(R.string.product_router_devices_user_define))
        val speedLimitUnits = arrayOf(KBS, MBS, MBS, MBS, "")
        val speedLimitKbps = arrayOf("512", "1024", "5120", "10240", "")

        /**
         * Turns a Kbps string into a display value and unit, dividing by 1024 at or above 1024.
         * For example, 2048 gives "2" Mbps, 1536 gives "1.5" Mbps under the default locale, and
         * 800 gives "800" Kbps. Non-numeric input throws from toInt.
         */
        private fun parseSpeedLimit(speedLimit: String): Array<String> {
            val value = arrayOf<String>("", "")
            val num = speedLimit.toInt()
            if (num >= 1024) {
                value[0] = if ((num % 1024) != 0) String.format("%.1f", num * 1.0 / 1024) else (num / 1024).toString()
                value[1] = MBS
            } else {
                value[0] = speedLimit
                value[1] = KBS
            }
            return value
        }

        /**
         * Opens the EA detail activity for the SR1041EA and SR1021EA product types and the H
         * activity for all others, both from the current fragment activity. The MAC is passed
         * under the "DeviceFormatMac" extra.
         */
        fun startActivity(mac:String){
            if(AbsProductAbsViewModel.getProductType() == ProductType.ROUTER_SR1041EA || AbsProductAbsViewModel.getProductType() == ProductType.ROUTER_SR1021EA){
                val context: Context = CommonUtils.currentFragmentActivity()
                val intent = Intent(context, Sr1041eaDeviceDetailActivity::class.java)
                intent.putExtra("DeviceFormatMac", mac as Serializable)
                context.startActivity(intent)
            }else{
                val context: Context = CommonUtils.currentFragmentActivity()
                val intent = Intent(context, Sr1041hDeviceDetailActivity::class.java)
                intent.putExtra("DeviceFormatMac", mac as Serializable)
                context.startActivity(intent)
            }
        }
    }

    /**
     * False when no device entity is loaded.
     */
    val ipMacBinding: Boolean
        get() {
            return deviceEntity?.isStaticDhcpEnable() ?: false
        }

    /**
     * Turning binding on writes "0" and turning it off writes "1" to staticDhcpEnable. The
     * callback gets true after success and false after failure, once the loading dialog has been
     * updated. getDeviceCopy must not return null, or this throws before any request is made.
     */
    fun setIpMacBinding(
        isBinding: Boolean,
        compositeDisposable: CompositeDisposable,
        block: ((Boolean) -> Unit)
    ) {
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val staticDhcpEnable = if (isBinding) "0" else "1"
        val copy = getDeviceCopy()!!
        copy.staticDhcpEnable = staticDhcpEnable
        val disposable = ProductServiceCache.getCurrentService().setDeviceInfo(copy,NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                // Only the sent copy is pushed to the topology store, and only after the device
                // accepted it.
                TopologyStore.refreshDevice(copy)
                block(true)
            }, {
                if (it is ApiException) {
                    val exceptionBean = it.exceptionBean
                    val errorMsg = exceptionBean?.msg
                        ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                    loadingDialog.showFailure(errorMsg)
                } else {
                    loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                block(false)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Flips the current limit flag: a limited device gets "0" and an unlimited one gets "1".
     */
    fun setSpeedLimit(compositeDisposable: CompositeDisposable) {
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val isSpeedLimit = deviceEntity?.isSpeedLimit() ?: false
        val bool = if (isSpeedLimit) "0" else "1"
        val copy = getDeviceCopy()!!
        copy.speedLimit = bool
        // When limiting is being turned on, a missing or "0" limit falls back to the first preset.
        // For example, downLimit "0" becomes "512" Kbps, so the device is never left limited at
        // zero.
        if (copy.isSpeedLimit) {
            var upLimit = copy.upLimit ?: "0"
            var downLimit = copy.downLimit ?: "0"
            copy.upLimit = if ("0" == upLimit) speedLimitKbps[0] else upLimit
            copy.downLimit = if ("0" == downLimit) speedLimitKbps[0] else downLimit
        }
        val disposable = ProductServiceCache.getCurrentService().setDeviceInfo(copy,NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                TopologyStore.refreshDevice(copy)
            }, {
                if (it is ApiException) {
                    val exceptionBean = it.exceptionBean
                    val errorMsg = exceptionBean?.msg
                        ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                    loadingDialog.showFailure(errorMsg)
                } else {
                    loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Only the download limit is read, since setSpeedLimitAction always writes the same value to
     * both directions. A value that matches no preset, including the "0" default, is parsed into
     * the last tick; "0" shows as "0 Kbps". A value equal to the empty last entry matches neither
     * branch and leaves the bar unchanged.
     */
    fun setSpeedLimitSeekBarProgress(seekBar: SpeedLimitSeekBar) {
        var downLimit = deviceEntity?.downLimit ?: "0"
        val index = speedLimitKbps.indexOf(downLimit)
        if (index == -1) {
            val value = parseSpeedLimit(downLimit)
            seekBar.tickValues
                ?.set(seekBar.maxProgress - 1, value[0])
            seekBar.tickUnits
                ?.set(seekBar.maxProgress - 1, value[1])
            seekBar.progress = seekBar.maxProgress - 1
            // Posting requestLayout queues a relayout on the view's message queue, so the changed
            // tick label is measured again.
            seekBar.post{
                seekBar.requestLayout()
            }
        } else if (index < speedLimitValues.size-1) {
            seekBar.tickValues
                ?.set(speedLimitValues.size-1, CommonUtils.getString(R.string.product_router_devices_user_define))
            seekBar.tickUnits
                ?.set(speedLimitUnits.size-1, "")
            seekBar.progress = index
            seekBar.post{
                seekBar.requestLayout()
            }
        }
    }

    /**
     * The last tick opens a dialog for a custom value. Any other tick sends its preset Kbps value,
     * unless it is the tick already selected.
     */
    fun setSpeedLimit(seekBar: SpeedLimitSeekBar, progress: Int, lastProgress: Int, compositeDisposable: CompositeDisposable) {
        if (progress == seekBar.maxProgress - 1) {
            val inputDialog = DialogFactory.createBottomInputDialog(
                CommonUtils.getString(R.string.product_router_devices_net_speed_limit_dlg_title),
                CommonUtils.getString(R.string.product_router_dlg_sure),
                CommonUtils.getString(R.string.product_router_dlg_cancel),
                hint = CommonUtils.getString(R.string.product_router_devices_net_speed_limit_dlg_hint),
                unit = "Mbps"
            )
            // Up to three digits, and onInputChanged only enables the confirm button for 1 to 200,
            // so a custom limit is between 1 and 200 Mbps.
            inputDialog.inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
            inputDialog.inputType = InputType.TYPE_CLASS_NUMBER
            inputDialog.onSure = {
                var speedLimit = "0"
                // The input is in Mbps, the device expects Kbps
                try {
                    // For example, 5 Mbps becomes "5120". If parsing fails, "0" is sent.
                    speedLimit = (it.toInt() * 1024).toString()
                }catch (e:Exception){

                }
                setSpeedLimitAction(this, compositeDisposable, seekBar, speedLimit)
            }
            inputDialog.onInputChanged = { value, dlg ->
                var speedLimit = 0
                try {
                    speedLimit = value.toInt()
                }catch (e:Exception){

                }
                val `in` = speedLimit in 1..200
                dlg.setSureEnabled(`in`)
            }
            // Cancelling moves the bar back to the tick it showed before the dialog opened.
            inputDialog.onCancel = {
                seekBar.progress = lastProgress
                seekBar.post {
                    seekBar.requestLayout()
                }
            }
            inputDialog.showDialog()
        } else {
            seekBar.tickValues
                ?.set(speedLimitValues.size-1, CommonUtils.getString(R.string.product_router_devices_user_define))
            seekBar.tickUnits
                ?.set(speedLimitUnits.size-1, "")
            seekBar.post {
                seekBar.requestLayout()
            }
            // The custom label is reset before this check, so picking the same preset tick again
            // still clears a stale custom value without sending a request.
            if (progress == lastProgress) {
                return
            }
            setSpeedLimitAction(this, compositeDisposable, seekBar, speedLimitKbps[progress])
        }
    }

    /**
     * Writes the same Kbps value to the upload and download limits. On failure, it redraws the
     * seek bar from the model's device entity, so the bar does not keep showing a value the device
     * rejected. On success the bar keeps the user's choice.
     */
    private fun setSpeedLimitAction(
        model: DeviceDetailViewModel,
        compositeDisposable: CompositeDisposable,
        seekBar: SpeedLimitSeekBar,
        limitValue: String
    ) {
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val copy = model.getDeviceCopy()!!
        copy.upLimit = limitValue
        copy.downLimit = limitValue
        // The same NetConfig arguments are used for all three device writes here.
        val disposable = ProductServiceCache.getCurrentService().setDeviceInfo(copy,NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                TopologyStore.refreshDevice(copy)
            }, {
                if (it is ApiException) {
                    val exceptionBean = it.exceptionBean
                    val errorMsg = exceptionBean?.msg
                        ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                    loadingDialog.showFailure(errorMsg)
                } else {
                    loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                model.setSpeedLimitSeekBarProgress(seekBar)
            })
        compositeDisposable.add(disposable)
    }
}
