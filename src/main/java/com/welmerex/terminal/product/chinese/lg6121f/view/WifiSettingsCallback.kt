package com.welmerex.terminal.product.chinese.lg6121f.view

/**
 * Callback whose mode selects what to do with the value. Mode 0 takes a Result and shows the
 * setup-complete dialog only when it is not a failure, with WifiSettings4ActionLambda mode 1 as
 * its action. A failure does nothing. Every other mode treats the value as text and recomputes
 * whether saving is enabled.
 */
class WifiSettingsCallback(private val activity: WifiSettings4Activity, private val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                any as Result<*>
                if (!any.isFailure) {
                    activity.viewModel.showSetupCompleteDialog(
                        activity,
                        WifiSettings4ActionLambda(activity, 1),
                    )
                }
            }

            1 -> {
                // The cast is to a nullable type, so null passes. The text is not read further;
                // only updateSaveEnabled uses the activity's state.
                any as CharSequence?
                WifiSettings4Activity.updateSaveEnabled(activity)
            }

            2 -> {
                any as CharSequence?
                WifiSettings4Activity.updateSaveEnabled(activity)
            }

            3 -> {
                any as CharSequence?
                WifiSettings4Activity.updateSaveEnabled(activity)
            }

            4 -> {
                any as CharSequence?
                WifiSettings4Activity.updateSaveEnabled(activity)
            }

            5 -> {
                any as CharSequence?
                WifiSettings4Activity.updateSaveEnabled(activity)
            }

            else -> {
                any as CharSequence?
                WifiSettings4Activity.updateSaveEnabled(activity)
            }
        }
    }

}
