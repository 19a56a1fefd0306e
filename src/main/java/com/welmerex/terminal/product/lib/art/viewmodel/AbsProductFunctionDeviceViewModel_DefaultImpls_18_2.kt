/*
 * Input listener that enables the dialog's confirm button only while the text is a whole number
 * from 1 to maxSpeed.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.welmerex.terminal.widget.widget.MFBottomInputDialog

/**
 * Enables confirming only for a speed between 1 and maxSpeed.
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_18_2(
    private val maxSpeed: Int
) : (String, MFBottomInputDialog) -> Unit {
    override fun invoke(value: String, dlg: MFBottomInputDialog) {
        // Empty or non-numeric text becomes 0, which is out of range; with maxSpeed 1000, "1000"
        // enables confirm while "0" or "" disables it.
        val speedInt = value.toIntOrNull() ?: 0
        if ( speedInt in 1..maxSpeed) {
            dlg.setSureEnabled(true)
        } else {
            dlg.setSureEnabled(false)
        }
    }
}
