/*
 * When an edit request succeeds, dismisses the loading dialog and closes the edit page; the
 * response body is not read, and finish runs even without a dialog.
 */
package app.overseas.dmz

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.view.dmz.DMZEdit
import io.reactivex.rxjava3.functions.Consumer

class EditSuccessConsumer(
    val editPage: DMZEdit
) : Consumer<QuickInstallResponse<*>>
{
    override fun accept(t: QuickInstallResponse<*>) {

        editPage.loadingDialog?.dismissSafely()
        editPage.finish()
    }

}
