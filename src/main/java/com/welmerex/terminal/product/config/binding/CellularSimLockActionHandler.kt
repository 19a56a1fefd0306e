/*
 * Handles the SIM lock screen's actions according to the type it was built with: 0 verifies the
 * entered PIN, 2 submits the PUK with a new PIN, 1 switches the screen into PIN reset mode, 3 and
 * 4 enable the verify buttons, and other values set the reset button's state. Both network
 * requests start their callback, receive results on the main thread, and keep their subscription
 * in the activity's disposables. As a BiFunction it checks that a new PIN and its confirmation
 * match.
 */
package com.welmerex.terminal.product.config.binding

import android.view.View
import app.product.action.NetConfig
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.SimLockType
import com.welmerex.terminal.product.config.ConfigBindingDataConsumer
import com.welmerex.terminal.product.config.ConfigBindingErrorConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class CellularSimLockActionHandler(
    private val activity: ConfigCellularSimLockActivity,
    private val type: Int,
) : Consumer<Any>, BiFunction<CharSequence, CharSequence, Boolean> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                // A null text becomes an empty string, so the request is still sent.
                val oldPin = activity.mPinEditView.text?.toString().orEmpty()
                val ref = Ref.ObjectRef<Any?>()
                val viewModel = activity.viewModel
                val callback = ConfigCellularSimLockCallback(ref, activity, 0)
                // onStart runs before the request is subscribed, so the callback has started
                // before any result can reach it.
                callback.onStart()
                activity.disposables.add(
                    viewModel.productService.checkSimPinCode(oldPin, NetConfig(47, false, false, true))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ConfigBindingDataConsumer(callback, 0), ConfigBindingDataConsumer(callback, 1))
                )
            }
            1 -> {
                // The state must change before the refresh so that the redrawn views show reset
                // mode.
                activity.simLockState.type = SimLockType.PIN_RESET
                ConfigCellularSimLockActivity.refreshSimLockViews(activity)
            }
            2 -> {
                val puk = activity.mPukEditView.text?.toString().orEmpty()
                val pin = activity.mPinResetEditView.text?.toString().orEmpty()
                val ref = Ref.ObjectRef<Any?>()
                val viewModel = activity.viewModel
                val callback = ConfigCellularSimLockCallback(ref, activity, 1)
                callback.onStart()
                activity.disposables.add(
                    viewModel.productService.checkSimPukCode(puk, pin, NetConfig(47, false, false, true))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ConfigBindingErrorConsumer(callback, 0), ConfigBindingErrorConsumer(callback, 1))
                )
            }
            3 -> {
                // Here t must be a CharSequence, or the cast throws ClassCastException.
                activity.mVerifyPinView.isEnabled = (t as CharSequence).isNotEmpty()
            }
            4 -> {
                activity.mVerifyPukView.isEnabled = (t as CharSequence).isNotEmpty()
            }
            else -> {
                // Covers every type above 4 or below 0, and t must be a Boolean.
                activity.mResetPinView.isEnabled = t as Boolean
            }
        }
    }

    override fun apply(pin: CharSequence, pinConfirm: CharSequence): Boolean {
        // Comparing toString() results compares contents, because CharSequence implementations
        // need not define content equality.
        if (pin.isNotEmpty() && pinConfirm.isNotEmpty() && pin.toString() != pinConfirm.toString()) {
            activity.resetPinErrorTipsView.visibility = View.VISIBLE
        } else {
            activity.resetPinErrorTipsView.visibility = View.GONE
        }
        // Example: "1234" and "1235" show the tip and return false; "1234" and "" hide it and
        // return false; "1234" twice hides it and returns true.
        return pin.isNotEmpty() && pinConfirm.isNotEmpty() && pin.toString() == pinConfirm.toString()
    }
}
