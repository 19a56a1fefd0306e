package overseas.portmapping

import P1.g_2
import com.bumptech.glide.c
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit

class InstallErrorConsumer(private val portMappingEdit: PortMappingEdit) : g_2<Throwable> {
    /**
     * On failure the screen stays open; only the loading dialog shows the error.
     */
    override fun accept(t: Throwable) {
        portMappingEdit.loadingDialog?.showFailure(c.J(portMappingEdit, R.string.product_router_loading_fail))
    }
}
