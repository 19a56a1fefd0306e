/*
 * Handles Wi-Fi settings events by actionType: type 0 checks a save result, and every other type
 * re-runs the activity's input-change handling.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import kotlin.Result

internal class WifiSettings2Action(
    private val activity: WifiSettings2Activity,
    private val actionType: Int
) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        when (actionType) {
            0 -> {
                // Only a result that is not a failure shows the completion dialog; a failure does
                // nothing here.
                if (!(response as Result<*>).isFailure) {
                    activity.viewModel.showSetupCompleteDialog(activity, FinishActivityAction(activity, 1))
                }
            }
            1 -> {
                activity.onInputTextChanged()
            }
            else -> {
                activity.onInputTextChanged()
            }
        }
    }
}
