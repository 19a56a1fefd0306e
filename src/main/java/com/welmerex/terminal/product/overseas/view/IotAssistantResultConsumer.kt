/*
 * Applies the result of an assistant state query or enable/disable request to the IotAssistant
 * screen. The branch is chosen by the operation code fixed at construction, not by the type of the
 * value. Codes 0, 2 and 4 handle successful responses and dismiss the loading dialog; codes 1, 3
 * and 5 show a failure message on it. Any other code expects Unit and toggles the assistant. The
 * value is cast without checks, so pairing a code with the wrong payload type throws
 * ClassCastException.
 */
package com.welmerex.terminal.product.overseas.view

import android.view.View
import com.welmerex.terminal.product.lib.business.IotAssistantStateResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import app.dialog.RxUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer handling IotAssistant state query and switch results.
 */
class IotAssistantResultConsumer(
    private val assistant: IotAssistant,
    private val operation: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (operation) {
            0 -> {
                val rsp = t as QuickInstallResponse<*>
                assistant.loadingDialog?.dismiss()
                // With no data, the switch and tip are left as they were. An enabled state with an
                // empty remaining time also leaves the tip's visibility unchanged.
                if (rsp.data != null) {
                    val data = rsp.data as IotAssistantStateResponse?
                    assistant.stateResponse = rsp.data!! as IotAssistantStateResponse
                    assistant.enableSwitch.setChecked(data?.isEnable()!!)
                    if (assistant.stateResponse.isEnable()) {
                        if (!assistant.stateResponse.remainingTime.isNullOrEmpty()) {
                            assistant.tipView.setVisibility(View.VISIBLE)
                            // A remaining time that does not parse as an integer counts down from
                            // 0 through the default.
                            val remainingTime = RxUtils.toIntOrDefault(assistant.stateResponse.remainingTime!!, 0)
                            // The previous countdown is disposed first so that only one timer
                            // feeds countDownState. Code 2 does the same, always starting from
                            // 1800.
                            assistant.disposable?.dispose()
                            assistant.disposable = assistant.viewModel.startCountDownTimer(remainingTime)
                            assistant.viewModel.countDownState.observe(assistant, assistant.clickListener)
                        }
                    } else {
                        assistant.tipView.setVisibility(View.GONE)
                    }
                }
            }
            1 -> {
                assistant.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(assistant, R.string.product_router_loading_fail))
                assistant.delayBy(500L)
            }
            2 -> {
                assistant.loadingDialog?.dismiss()
                assistant.enableSwitch.setChecked(true)
                assistant.tipView.setVisibility(View.VISIBLE)
                assistant.disposable?.dispose()
                assistant.disposable = assistant.viewModel.startCountDownTimer(1800)
                assistant.viewModel.countDownState.observe(assistant, assistant.clickListener)
            }
            3 -> {
                assistant.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(assistant, R.string.product_router_loading_set_up_fail))
            }
            4 -> {
                assistant.loadingDialog?.dismiss()
                assistant.enableSwitch.setChecked(false)
                assistant.tipView.setVisibility(View.GONE)
            }
            5 -> {
                assistant.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(assistant, R.string.product_router_loading_set_up_fail))
            }
            else -> {
                // This throws ClassCastException unless the value is Unit.
                t as Unit
                assistant.toggleIotAssistant()
            }
        }
    }
}
