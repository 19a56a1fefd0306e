/*
 * Acts on the indicator light activity by kind. Kind 0 requests the opposite of the switch's
 * current state, kind 1 sets the switch from a response, and any other kind unchecks it.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.lib.business.AmbientLightingInfoResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class IndexedCallback(private val activity: ProductIndicatorLightActivity, private val kind: Int) : Consumer<Any> {
    override fun accept(any: Any) {
        when (kind) {
            // The accepted value is ignored here. The new state is the negation of isChecked read
            // at call time.
            0 -> activity.viewModel.switchIndicatorLight(
                activity.disposables,
                !activity.mSwitchView.isChecked,
                UiEventHandler(activity, 28)
            )
            // A value that is not a QuickInstallResponse throws, and null data gives false.
            1 -> activity.mSwitchView.isChecked =
                ((any as QuickInstallResponse<*>).data as AmbientLightingInfoResponse?)?.isLedSwitchEnabled() ?: false
            else -> activity.mSwitchView.isChecked = false
        }
    }

}
