/*
 * Opens a bottom input dialog where the user types a custom speed for upload or download. The
 * title follows isUpload, the field is prefilled with inputTxt, and the hint names maxSpeed.
 * Confirming hands the text to a handler that parses it and calls setSpeedLimitV3Action; each edit
 * runs a validator that enables confirm only for 1 to maxSpeed.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import android.text.InputFilter
import android.text.InputType
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import dialog.DialogFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * For AbsProductFunctionDeviceViewModel class
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_18(
    private val isUpload: Boolean,
    private val inputTxt: String,
    private val maxSpeed: Int,
    private val viewModel: AbsProductFunctionDeviceViewModel,
    private val compositeDisposable: CompositeDisposable,
    private val result: (Boolean, Int) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        // Unit label shown next to the input field.
        val speedUnit = "Mbps"
        DialogFactory.createBottomInputDialog(
            if (isUpload) CommonUtils.getString(R.string.product_router_devices_net_speed_upload_limit) else CommonUtils.getString(
                R.string.product_router_devices_net_speed_download_limit
            ),
            CommonUtils.getString(R.string.product_router_dlg_sure),
            CommonUtils.getString(R.string.product_router_dlg_cancel),
            inputTxt,
            CommonUtils.getString(R.string.product_router_devices_net_speed_limit_dlg_hint_3, maxSpeed),
            speedUnit
        ).apply {
            // The dialog can only be closed through its buttons.
            isCancelable = false
            // At most four characters, so typed values top out at 9999.
            inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            // Plain number input has no sign flag, so only digits can be typed.
            inputType = InputType.TYPE_CLASS_NUMBER
            // Confirm parses the text, treating non-numeric input as 0.
            onSure = AbsProductFunctionDeviceViewModel_DefaultImpls_18_1(viewModel, isUpload, compositeDisposable, result)
            // Validates on every change, so confirm stays disabled until the value is in range.
            onInputChanged = AbsProductFunctionDeviceViewModel_DefaultImpls_18_2(maxSpeed)
        }.showDialog()
    }
}
