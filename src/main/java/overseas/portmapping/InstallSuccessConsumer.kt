package overseas.portmapping

import P1.g_2
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit

class InstallSuccessConsumer(private val portMappingEdit: PortMappingEdit) :
    g_2<QuickInstallResponse> {
    /**
     * On success, the loading dialog is dismissed first and then the edit screen finishes.
     */
    override fun accept(r: QuickInstallResponse) {
        portMappingEdit.loadingDialog?.dismissSafely()
        portMappingEdit.finish()
    }
}
