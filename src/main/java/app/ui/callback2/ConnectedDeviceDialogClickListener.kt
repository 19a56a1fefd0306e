/*
 * Routes clicks from a ConnectedDeviceSettingsDialog by kind. Kind 0 runs sureClickAction and
 * toggles the offline device switch, leaving the dialog open. Kind 1 runs cancelClickAction and
 * then dismisses. Any other kind runs defaultAction and then dismisses.
 */
package app.ui.callback2

import android.view.View
import com.welmerex.terminal.product.cross.widget.ConnectedDeviceSettingsDialog

class ConnectedDeviceDialogClickListener(private val dialog: ConnectedDeviceSettingsDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                dialog.sureClickAction.invoke()
                dialog.offlineDeviceSwitchView.apply {
                    isChecked = !isChecked
                }
            }
            1 -> {
                dialog.cancelClickAction.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.defaultAction.invoke()
                dialog.dismiss()
            }
        }
    }
}
