/*
 * Handles the auto-discovery dialog buttons. Kind 0 runs sureAction and every other kind runs
 * cancelAction; in both cases the dialog is dismissed after the action returns.
 */
package app.product.widget

import com.welmerex.terminal.product.lib.widget.ProductAutoDiscoveryDialog
import io.reactivex.rxjava3.functions.Consumer

// 0 (alias: sureListener)
// 1 (alias: cancelListener)

class AutoDiscoveryClickListener(val dialog: ProductAutoDiscoveryDialog, val kind: Int) : Consumer<Unit> {
    override fun accept(arg: Unit) {
        when(kind){
            0->{
                dialog.sureAction.invoke()
                dialog.dismiss()
            }
            else->{
                dialog.cancelAction.invoke()
                dialog.dismiss()
            }
        }
    }
}
