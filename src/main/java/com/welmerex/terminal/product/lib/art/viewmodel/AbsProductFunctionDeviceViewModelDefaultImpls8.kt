/*
 * Builds and shows a bottom input dialog for entering an upload or download speed limit in Mbps.
 * The title depends on isUpload, the hint is formatted with maxSpeed, and inputTxt prefills the
 * field. Each change to the input runs the Validate callback, which turns the sure button on or
 * off. Confirming hands the entered text to the Parse callback, which carries the model,
 * disposables and result callback on.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import dialog.DialogFactory
import android.text.InputFilter
import android.text.InputType
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.jvm.internal.Lambda

internal class AbsProductFunctionDeviceViewModelDefaultImpls8(private val isUpload: Boolean, private val inputTxt: String, private val maxSpeed: Int, private val model: AbsProductFunctionDeviceViewModel, private val disposables: CompositeDisposable, private val result: (Boolean, Int) -> Unit) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        var dlg= DialogFactory.createBottomInputDialog(if (isUpload) {
            CommonUtils.getString(R.string.product_router_devices_net_speed_upload_limit);
        } else {
            CommonUtils.getString(R.string.product_router_devices_net_speed_download_limit)
        }, CommonUtils.getString(R.string.product_router_dlg_sure), CommonUtils.getString(R.string.product_router_dlg_cancel), inputTxt
            , CommonUtils.getString(R.string.product_router_devices_net_speed_limit_dlg_hint_3, maxSpeed), "Mbps")
        dlg.isCancelable = false
        // LengthFilter(4) caps the input at four characters, so at most 9999 can be typed.
        // Validate's 1..maxSpeed check still applies on top of this cap.
        dlg.inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        // TYPE_CLASS_NUMBER brings up a numeric keyboard, but the text is still parsed defensively
        // in Parse and Validate.
        dlg.inputType = InputType.TYPE_CLASS_NUMBER
        dlg.onSure = AbsProductFunctionDeviceViewModelDefaultImpls8Parse(model, isUpload, disposables, result)
        dlg.onInputChanged = AbsProductFunctionDeviceViewModelDefaultImpls8Validate(maxSpeed)
        dlg.showDialog()

    }
}
