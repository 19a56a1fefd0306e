/*
 * Handles clicks in the add-device dialog. Kind 0 runs the dialog's addListener and any other kind
 * runs meshListener; in both cases the dialog is dismissed after the callback returns.
 */
package app.product.widget

import com.welmerex.terminal.product.lib.widget.ProductAddDeviceDialog
import io.reactivex.rxjava3.functions.Consumer

// 0 (alias: clickListener0)
// 1 (alias: clickListener1)

class AddDeviceDialogClickListener(val dialog: ProductAddDeviceDialog, val kind: Int) : Consumer<Unit> {
    override fun accept(v: Unit) {
        when (kind) {
            0 -> {
                dialog.addListener.invoke();
                dialog.dismiss()
            }
            else -> {
                dialog.meshListener.invoke();
                dialog.dismiss()
            }
        }
    }
}
