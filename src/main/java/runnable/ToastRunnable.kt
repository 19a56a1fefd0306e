package runnable

import com.welmerex.terminal.widget.widget.ExpandTextView

/**
 * Posted on a firmware upgrade screen once a newer firmware is found: shows [title] (the new
 * version) as the header of the newest-version text and [content] (its description) as the
 * expandable text. Posted to a view, so it runs after that view's layout. Kind 2: lg6121f
 * FirmwareUpgradeActivity; any other kind (3): sr4201sa FirmwareUpgradeActivity.
 */
class ToastRunnable(
    private val activity: Any,
    private val title: String,
    private val kind: Int,
    private val content: String
) : Runnable {

    override fun run() {
        val view: ExpandTextView = when (kind) {
            2 -> (activity as com.welmerex.terminal.product.chinese.lg6121f.view.FirmwareUpgradeActivity).mDeviceNewestVersionView
            else -> (activity as com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeActivity).mDeviceNewestVersionView
        }
        view.headerText.text = title
        view.setExpandText(content)
    }
}
