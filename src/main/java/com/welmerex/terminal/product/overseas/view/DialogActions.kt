package com.welmerex.terminal.product.overseas.view

/**
 * Dialog button callbacks of the IoT assistant and help tips dialogs that have nothing left to
 * do: the dialog closes itself, whatever the kind.
 */
class DialogActions(private val kind: Int) : () -> Unit {

    override fun invoke() {
        // Nothing to do.
    }

    companion object {
        @JvmField
        val ALERT_SURE = DialogActions(0)

        @JvmField
        val ALERT_CANCEL = DialogActions(1)

        @JvmField
        val CONFIRM_DISMISS = DialogActions(2)

        @JvmField
        val HELP_TIPS = DialogActions(3)
    }
}
