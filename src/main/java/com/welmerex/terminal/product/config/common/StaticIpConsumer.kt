/*
 * Handles three kinds of events from the static IP screen, with the branch fixed by the case
 * number given at construction. Case 0 picks one of two navigation actions from the stored base
 * response. Case 1 checks the five address fields and, if all pass, sends a static WAN request
 * through the view model's product service. Any other case treats the event as a Boolean that
 * enables the next-step button. Every branch reads and writes the activity's views, view model and
 * disposables directly.
 */
package com.welmerex.terminal.product.config.common

import app.dialog.RxUtils
import app.dialog.TerminalUtils
import app.dialog.TerminalUtils.isIpv4Address
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.product.action.NetConfig
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigHandlerConsumer
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * The case value decides the branch for every event this instance receives, so each role needs its
 * own instance.
 */
class StaticIpConsumer(private val activity: ConfigStaticIpActivity, private val case: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (case) {
            0 -> {
                val state = ConfigAppState.hgBaseResponse
                val intentParams1 =
                    StaticIpNavigationAction(activity, 1)
                val intentParams2 =
                    StaticIpNavigationAction(activity, 2)
                // With no stored base response the event does nothing; otherwise the key built
                // from device type and area code selects action 1 when it is not supported and
                // action 2 when it is.
                if (state != null) {
                    if (!RxUtils.isSupported(RxUtils.buildKey(state.deviceType, state.areaCode))) {
                        intentParams1()
                    } else {
                        intentParams2()
                    }
                }
            }

            1 -> {
                // Null text becomes an empty string so the request can always be built; only the
                // second DNS is allowed to stay empty in the checks below.
                val ip = activity.mIpView.inputView.text?.toString() ?: ""
                val mask = activity.mSubnetView.inputView.text?.toString() ?: ""
                val gateway = activity.mGatewayView.inputView.text?.toString() ?: ""
                val dns1 = activity.mFirstDnsView.inputView.text?.toString() ?: ""
                val dns2 = activity.mAlternativeView.inputView.text?.toString() ?: ""

                // The first argument is left empty and the address type is fixed to static; all
                // checks below read the fields back from this request rather than from the views.
                val request = WanConfigRequest(
                    "",
                    ip,
                    mask,
                    gateway,
                    dns1,
                    dns2,
                    ProductAddressType.STATIC.type
                )
                // Checks run in order and stop at the first failure, so one press shows at most
                // one toast; for example, a valid IP with a mask of 255.255.0 stops at the mask
                // check and the gateway is never examined.
                if (!request.ip.isIpv4Address()) {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_static_ip_check_tips_ip_input_error))
                } else if (!request.subnetMask.isIpv4Address()) {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_static_ip_check_tips_mask_input_error))
                } else if (!request.gateway.isIpv4Address()) {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_static_ip_check_tips_gateway_input_error))
                } else if (!request.dns1.isIpv4Address()) {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_static_ip_check_tips_first_dns_input_error))
                } else if (!request.dns2.isNullOrEmpty() &&
                    !request.dns2.isIpv4Address()) {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_static_ip_check_tips_second_dns_input_error))
                } else if (request.dns1 == "0.0.0.0") {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_static_ip_check_tips_first_dns_input_error))
                } else if (request.dns2 == "0.0.0.0") {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_static_ip_check_tips_second_dns_input_error))
                } else {
                    // The mutable holder lets StaticIpLoadHandler keep the same LoadingDialog
                    // reference across onStart and the later success or error callbacks.
                    val ref = Ref.ObjectRef<LoadingDialog?>()
                    val viewModel = activity.viewModel
                    val callback = StaticIpLoadHandler(ref, activity, 2)
                    callback.onStart()
                    val netState = NetConfig(47, false, false, true)
                    // Results are moved to the main thread before ConfigHandlerConsumer case 0
                    // (success) or case 1 (error) passes them to the load handler.
                    val observer = viewModel.productService.setWanInfo(request, netState)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ConfigHandlerConsumer(callback, 0), ConfigHandlerConsumer(callback, 1))
                    // Adding the subscription to the activity's disposables lets it be disposed
                    // together with the activity's other subscriptions.
                    activity.disposables.add(observer)
                }
            }

            else -> {
                // This branch expects a Boolean event; any other value throws ClassCastException
                // here.
                val isEnabled = t as Boolean
                activity.mConfigureNextStep.isEnabled = isEnabled
            }
        }
    }
}
