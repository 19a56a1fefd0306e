/*
 * Handles a successful response by dismissing the edit screen's loading dialog, if one exists, and
 * then finishing the screen; the response contents are not read.
 */
package overseas.portmapping

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import io.reactivex.rxjava3.functions.Consumer

class InstallSuccessConsumer(private val portMappingEdit: PortMappingEdit) :
    Consumer<QuickInstallResponse<*>> {
    override fun accept(r: QuickInstallResponse<*>) {
        portMappingEdit.loadingDialog?.dismissSafely()
        portMappingEdit.finish()
    }
}
