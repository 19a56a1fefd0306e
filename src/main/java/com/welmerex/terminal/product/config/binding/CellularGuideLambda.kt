/*
 * Acts as a zero-argument callback whose behaviour depends on kind. Kind 0 asks
 * ConfigManagerViewModel whether the network is configured, using the responses held in
 * ConfigAppState, and returns that answer. Any other kind shows a loading dialog and subscribes to
 * login state through BindingActionConsumer.
 */
package com.welmerex.terminal.product.config.binding

import app.dialog.RxUtils
import app.dispatch.SwitchLambda
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R

class CellularGuideLambda(private val activity: ConfigCellularGuideActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val activity = this.activity
            ConfigManagerViewModel.isNetworkConfigured(
                ConfigAppState.fiLinkResponse,
                ConfigAppState.securityConfigResponse
            )
        }

        else -> {
            val dialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this.activity, R.string.app_loading_dot))
            val fragmentManager = this.activity.supportFragmentManager
            BindingActionConsumer.subscribeLoginState(fragmentManager, this.activity.viewModel, SwitchLambda(dialog, this.activity, 22))
            // Unit is returned because invoke must yield Any; the real work happens inside the
            // subscription.
            Unit
        }
    }
}
