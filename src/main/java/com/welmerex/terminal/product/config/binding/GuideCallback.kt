package com.welmerex.terminal.product.config.binding

import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent

/**
 * Result of the guide screen's binding request ([kind] 1, ConfigManagerViewModel.requestBinding):
 * the check state is cleared; once the router is bound the app's main page opens with the new
 * product and the guide closes.
 */
class GuideCallback(private val activity: ConfigCommonGuideActivity, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        activity.showLoading(false)
        if (result == true) {
            ProviderManager.getAppProvider().jumpToAppMain()
            TaskExecutorHolder.executor.post(ProductBindingFinishEvent(ConfigManagerViewModel.buildHomeBean()))
            activity.finish()
        }
        return Unit
    }
}
