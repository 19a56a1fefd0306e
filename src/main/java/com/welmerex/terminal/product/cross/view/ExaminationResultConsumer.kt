/*
 * Dispatches the click actions of ExaminationResultFragment according to the type fixed at
 * construction. Type 0 optimizes every item in an error state, 1 only the Wi-Fi signal, 3 only the
 * firewall, and 2 opens Wi-Fi settings and listens for the result. Any other type opens the WAN
 * state detail screen. Each optimizing action hides the optimize button, shows a progress tip, and
 * moves the affected view to state 0. It then hands the view model a callback that sets the final
 * state and refreshes the page. Every subscription is added to fragment.disposables.
 */
package com.welmerex.terminal.product.cross.view

import android.content.Intent
import androidx.core.view.isVisible
import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.event.ProductExaminationClickWifiSettingEvent
import com.welmerex.terminal.product.lib.event.ProductWifiSettingsEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.ui.callback.DispatchingCallback

/**
 * Click handlers of the examination result page; [type] selects the action.
 */
class ExaminationResultConsumer(private val fragment: ExaminationResultFragment, private val type: Int) :
    Consumer<kotlin.Unit> {
    /**
     * Holds the container of this instance's latest settings subscription, so that a repeated
     * click replaces it instead of adding a second listener.
     */
    private var pendingSettings: CompositeDisposable? = null

    override fun accept(it: kotlin.Unit) {
        val fragment = this.fragment
        when (this.type) {
            0 -> {
                // The flag is set only for the length of this call and is cleared before it
                // returns, after the requests have been issued rather than when their callbacks
                // arrive.
                if (!fragment.examinationStarted) {
                    fragment.examinationStarted = true
                    // Both flags start as true, meaning "nothing pending". For example, if only
                    // the firewall is in error, the Wi-Fi flag stays true, and the firewall
                    // callback refreshes the page by itself.
                    val valueOptimizeWifi = Ref.BooleanRef()
                    valueOptimizeWifi.element = true
                    val valueSetFirewall = Ref.BooleanRef()
                    valueSetFirewall.element = true
                    // When neither view is in an error state, nothing is requested and the page
                    // stays as it is.
                    if (fragment.mWifiSignalStrengthView.isErrorState ||
                        fragment.mFirewallView.isErrorState
                    ) {

                        fragment.mOptimizeNowView.isVisible = false
                        fragment.mOptimizeTipsView.isVisible = true
                        fragment.mOptimizeTipsView.text =
                            com.bumptech.glide.CommonUtils.getString(
                                fragment,
                                R.string.product_router_examination_optimizing
                            )
                        if (fragment.mWifiSignalStrengthView.isErrorState) {
                            valueOptimizeWifi.element = false
                            if (fragment.mWifiSignalStrengthView.isErrorState) {
                                fragment.mWifiSignalStrengthView.updateState(0)
                            }
                            // The `!!` throws if the view model has no Wi-Fi info result.
                            // powerLevel is set to "100" on the returned object before it is sent.
                            val value = fragment.viewModel.getWifiInfoResult()!!
                            value.powerLevel = 100.toString()
                            fragment.viewModel
                                .optimizeWifi(
                                    fragment.disposables,
                                    value,
                                    ExaminationOptimizeCallback(fragment, valueOptimizeWifi, valueSetFirewall, 0)
                                )
                        }
                        if (fragment.mFirewallView.isErrorState) {
                            valueSetFirewall.element = false
                            fragment.mFirewallView.updateState(0)
                            fragment.viewModel
                                .setFirewall(
                                    fragment.disposables,
                                    true,
                                    ExaminationOptimizeCallback(fragment, valueSetFirewall, valueOptimizeWifi, 1)
                                )
                        }
                    }
                    fragment.examinationStarted = false
                }
            }
            1 -> {
                // Unlike type 0, this action sends the request without checking the error state or
                // the re-entry flag.
                fragment.mOptimizeNowView.isVisible = false
                fragment.mOptimizeTipsView.isVisible = true
                fragment.mOptimizeTipsView.text =
                    com.bumptech.glide.CommonUtils.getString(
                        fragment,
                        R.string.product_router_examination_optimizing_the_wifi_signal
                    )
                fragment.mWifiSignalStrengthView.updateState(0)
                val signal = fragment.viewModel.getWifiInfoResult()!!
                signal.powerLevel = 100.toString()
                fragment.viewModel.optimizeWifi(
                    fragment.disposables,
                    signal,
                    ExaminationToggleCallback(fragment, 0)
                )
            }
            2 -> {
                val bus = TaskExecutorHolder.executor
                bus.post(ProductExaminationClickWifiSettingEvent())
                // This subscription gets its own container, passed to the subscriber along
                // with the fragment, and handler1 ignores its errors.
                val disposable = CompositeDisposable()
                pendingSettings?.dispose()
                pendingSettings = disposable
                // Because the container is also added to fragment.disposables, disposing the
                // fragment's container ends this subscription too.
                fragment.disposables.add(disposable)
                disposable.add(
                    bus.toObservable(ProductWifiSettingsEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DispatchingCallback(fragment, fragment, 17, disposable),
                            ExaminationDispatchConsumer.handler1)
                )
            }
            3 -> {
                fragment.mOptimizeNowView.isVisible = false
                fragment.mOptimizeTipsView.isVisible = true
                fragment.mOptimizeTipsView.text =
                    com.bumptech.glide.CommonUtils.getString(
                        fragment,
                        R.string.product_router_examination_optimizing_the_firewall
                    )
                fragment.mFirewallView.updateState(0)
                fragment.viewModel.setFirewall(fragment.disposables, true, ExaminationToggleCallback(fragment, 1))
            }
            else -> {
                // The WAN state pair is split into IP (first) and subnet (second), which are
                // stored under the keys "Ip" and "Subnet" that WanStateExtraProvider reads back.
                val wanState = fragment.viewModel.getWanStateData()
                val ip = wanState.first
                val subnet = wanState.second
                val pairs = arrayOf("Ip" to ip, "Subnet" to subnet)

                val intent = Intent(fragment.context, ProductWanStateDetailActivity::class.java)
                for (pair in pairs) {
                    // The cast selects the Serializable overload of putExtra and still lets a null
                    // value be stored.
                    intent.putExtra(pair.first, pair.second as Serializable?)
                }
                fragment.startActivity(intent)
            }
        }
    }
}
