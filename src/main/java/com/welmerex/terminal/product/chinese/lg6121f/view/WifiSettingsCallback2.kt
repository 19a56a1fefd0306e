/*
 * Type 0 shows the setup-complete dialog only after a successful result. Other types ignore the
 * argument and re-evaluate whether the title bar is enabled.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

class WifiSettingsCallback2(private val activity: WifiSettingsActivity, private val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                if ((p1 as Result<*>).isFailure) return
                activity.viewModel.showSetupCompleteDialog(activity, WifiSettingsFinishAction(activity, 1))
            }

            else -> {
                activity.updateTitleBarEnabled()
            }
        }

    }
}
