/*
 * Handles taps on the mobile network settings screen, with caseId choosing the control. Case 0 and
 * the default case open bottom dialogs of mode choices. Cases 1 and 3 flip a flag on the
 * activity's mobileNetwork2 and send the whole object through the view model, and cases 2 and 4
 * run a settings lambda. When the view model reports a remote invoke, the flag changes are refused
 * with a toast and the lambdas wait for the disconnect confirmation.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.ui.callback.WifiActionLambda
import app.callbacks.DispatchLambda
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MobileNetworkViewModel
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import app.dispatch2.ActionDispatcher
import io.reactivex.rxjava3.functions.Consumer

/**
 * 移动网络
 */
class MobileNetSettingsClickHandler(
    val activity: MobileNetWorkSettingsActivity,
    val caseId: Int,
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when (caseId) {
            0 -> {
                // One square item per work mode key, each dispatching that key with case 7,
                // followed by a Cancel-style item that has no click action.
                MFCommonBottomDialog().apply {
                    items.apply {
                        MobileNetworkViewModel.networkWorkModeKeyArray.forEach {
                            add(
                                BottomActionItem(
                                    it,
                                    actionStyle = MFCommonBottomActionStyle.Square,
                                    onClick = DispatchLambda(this@MobileNetSettingsClickHandler.activity, it, 7)
                                )
                            )
                        }
                        add(
                            BottomActionItem(
                                com.bumptech.glide.CommonUtils.getString(
                                    this@MobileNetSettingsClickHandler.activity,
                                    R.string.user_user_info_modifying_gender_cancel
                                ),
                                actionStyle = MFCommonBottomActionStyle.Cancel
                            )
                        )
                    }
                }.showDialog()
            }

            1 -> {
                // isRemoteInvoke is checked on every tap, so the outcome follows the view model's
                // state at that moment.
                if (activity.viewModel.isRemoteInvoke()) {
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_device_remote_access_forbidden_function))
                } else {
                    // The switch still shows the old state, so the request carries its opposite: a
                    // checked switch sends setFlightMode(false). The callback is given the old
                    // state.
                    activity.mFlightModeView.switchView.isChecked.let { checked ->
                        activity.mobileNetwork2.setFlightMode(!checked)
                        activity.viewModel.setMobileNetwork(
                            activity.disposables,
                            activity.mobileNetwork2,
                            MobileNetSwitchCallback(activity, checked, 0)
                        )
                    }
                }
            }

            2 -> {
                // When remote, the lambda runs only if the disconnect dialog is confirmed, through
                // ActionDispatcher case 21; otherwise it runs at once.
                MobileNetworkSettingsLambda(activity, 1).apply {
                    if (activity.viewModel.isRemoteInvoke()) {
                        activity.showDisconnectConfirmDialog { ActionDispatcher(this, 21)() }
                    } else {
                        invoke()
                    }
                }
            }
            3 -> {
                if (activity.viewModel.isRemoteInvoke()) {
                    // Same guard as case 1, but the message goes through showNormalToast.
                    com.bumptech.glide.CommonUtils.showNormalToast(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_device_remote_access_forbidden_function))
                } else {
                    // As in case 1: a checked data switch sends setDataNetEnable(false), and
                    // callback case 2 receives the old state.
                    activity.mDataNetworkEnable.switchView.isChecked.let { checked ->
                        activity.mobileNetwork2.setDataNetEnable(!checked)
                        activity.viewModel.setMobileNetwork(
                            activity.disposables,
                            activity.mobileNetwork2,
                            MobileNetSwitchCallback(activity, checked, 2)
                        )
                    }
                }
            }
            4 -> {
                MobileNetworkSettingsLambda(activity, 2).apply {
                    if (activity.viewModel.isRemoteInvoke()) {
                        // Like case 2, with lambda case 2 confirmed through dispatcher case 22.
                        activity.showDisconnectConfirmDialog { ActionDispatcher(this, 22)() }
                    } else {
                        invoke()
                    }
                }
            }

            else -> {
                // One callback instance is shared by every mode item in this dialog.
                val callback = MobileNetworkCallback(activity, 1)
                MFCommonBottomDialog().apply {
                    items.apply {
                        MobileNetworkViewModel.networkModeKeyArray.forEach {
                            // The "4G Pref" key is left out; every other mode key becomes a square
                            // item that passes the key to WifiActionLambda case 2.
                            if (it != "4G Pref") {
                                add(
                                    BottomActionItem(
                                        it,
                                        actionStyle = MFCommonBottomActionStyle.Square,
                                        onClick = WifiActionLambda(this@MobileNetSettingsClickHandler.activity, callback, 2, it)
                                    )
                                )
                            }
                        }
                        add(
                            BottomActionItem(
                                com.bumptech.glide.CommonUtils.getString(
                                    this@MobileNetSettingsClickHandler.activity,
                                    R.string.user_user_info_modifying_gender_cancel
                                ),
                                actionStyle = MFCommonBottomActionStyle.Cancel
                            )
                        )
                    }
                }.showDialog()
            }
        }
    }
}
