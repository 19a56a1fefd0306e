/*
 * Handles PIN and PUK events for SimLockActivity, choosing a branch by the type fixed at
 * construction. As a Consumer, it submits PIN or PUK checks to the view model, switches the screen
 * to PIN reset, or turns buttons on and off from input text or a Boolean. As a BiFunction, it
 * compares the two new-PIN entries and returns whether they match.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.chinese.lg6121f.model.SimLockType
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * SimLockActivity 中 PIN/PUK 校验相关控件的事件处理，按 type 分发
 */
internal class SimLockActionListener(
    private val activity: SimLockActivity,
    private val type: Int
) : Consumer<Any>, BiFunction<Any, Any, Any> {

    override fun accept(typeToRaw: Any) {
        when (type) {
            0 -> {
                // A null text field becomes an empty string, so the view model always receives a
                // non-null PIN.
                val result = activity.mPinEditView.text?.toString() ?: ""
                // A new holder, whose element starts null, is created for each check and given to
                // SimLockCallback. It is not read in this class.
                val ref = Ref.ObjectRef<com.welmerex.terminal.widget.widget.LoadingDialog?>()
                activity.viewModel.checkSimPinCode(
                    activity.disposables,
                    result,
                    SimLockCallback(ref, activity, 0)
                )
            }

            1 -> {
                // Only the bean's type is changed here; refreshByType then redraws the screen for
                // PIN_RESET.
                activity.simLockBean.type = SimLockType.PIN_RESET
                activity.refreshByType()
            }

            2 -> {
                val puk = activity.mPukEditView.text?.toString() ?: ""
                val pinReset = activity.mPinResetEditView.text?.toString() ?: ""
                val ref = Ref.ObjectRef<com.welmerex.terminal.widget.widget.LoadingDialog?>()
                // The PUK and the new PIN are sent together, and the callback is built with 1
                // rather than the 0 used for the PIN check.
                activity.viewModel.checkSimPukCode(
                    activity.disposables,
                    puk,
                    pinReset,
                    SimLockCallback(ref, activity, 1)
                )
            }

            3 -> {
                // The input must be a CharSequence, or the cast throws. A button is enabled by any
                // text of length one or more, so "0" enables it and "" disables it.
                val charSequence = typeToRaw as CharSequence
                activity.mVerifyPinView.isEnabled = charSequence.length > 0
            }

            4 -> {
                val charSequence = typeToRaw as CharSequence
                activity.mVerifyPukView.isEnabled = charSequence.length > 0
            }

            else -> {
                // The input must be a Boolean, which is passed straight through to the reset
                // button's enabled state.
                val isEnabled = typeToRaw as Boolean
                activity.mResetPinView.isEnabled = isEnabled
            }

        }
    }

    /**
     * 两次输入的新 PIN 均非空且不一致时显示错误提示；只有两者非空且一致时才返回 true
     */
    override fun apply(typeToRaw: Any, index: Any): Any {
        val newPin = typeToRaw as CharSequence
        val reEnterPin = index as CharSequence
        if (newPin.length > 0 && reEnterPin.length > 0 && newPin.toString() != reEnterPin.toString()) {
            activity.pinResetErrorTipsView.visibility = View.VISIBLE
        } else {
            activity.pinResetErrorTipsView.visibility = View.GONE
        }
        // The result is a Boolean boxed as Any. For example, "1234" and "123" show the tip and
        // return false, "1234" and "1234" hide it and return true, and "" and "12" hide it but
        // still return false.
        return newPin.length > 0 && reEnterPin.length > 0 && newPin.toString() == reEnterPin.toString()
    }
}
