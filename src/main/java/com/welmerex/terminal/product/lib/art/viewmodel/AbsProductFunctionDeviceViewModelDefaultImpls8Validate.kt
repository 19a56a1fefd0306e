/*
 * Input-change handler that enables the dialog's sure button only when the text parses to a value
 * from 1 to maxSpeed.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import kotlin.jvm.internal.Lambda

internal class AbsProductFunctionDeviceViewModelDefaultImpls8Validate(private val maxSpeed: Int) : Lambda<Unit>(2), (String, MFBottomInputDialog) -> Unit {

    override fun invoke(value: String, dlg: MFBottomInputDialog) {
        var num = 0;
        try {
            num = Integer.parseInt(value)
        } catch (e: Exception) {

        }
        // With maxSpeed 100, "100" enables the button, while "0", "101" and unparsable text (num
        // stays 0) disable it.
        if (num in 1..maxSpeed) {
            dlg.setSureEnabled(true)
        } else {
            dlg.setSureEnabled(false)
        }

    }
}
