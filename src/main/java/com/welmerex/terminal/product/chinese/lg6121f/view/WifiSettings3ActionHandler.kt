/*
 * Handles WiFi settings results by index. Index 0 treats its argument as a Result and, unless it
 * failed, shows the setup-complete dialog with WifiSettings3Action index 1 as its action. Every
 * other index only refreshes the title bar state.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

class WifiSettings3ActionHandler(
    private val activity: WifiSettings3Activity,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (index) {

            0 -> {
                // For index 0 the argument must be a Result, or the cast throws.
                if (!(it as Result<*>).isFailure) {
                    activity.viewModel.showSetupCompleteDialog(
                        activity,
                        WifiSettings3Action(activity, 1)
                    )
                }
            }

            1 -> {
                WifiSettings3Activity.updateTitleBarState(activity)
            }

            2 -> {
                WifiSettings3Activity.updateTitleBarState(activity)
            }

            3 -> {
                WifiSettings3Activity.updateTitleBarState(activity)
            }

            else -> {
                WifiSettings3Activity.updateTitleBarState(activity)
            }
        }
    }


}
