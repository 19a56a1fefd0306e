/*
 * Handles an error by switching the edit screen's loading dialog, if one exists, to its failure
 * state with the loading-failed text; the error itself is not read and the screen stays open.
 */
package overseas.portmapping

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import io.reactivex.rxjava3.functions.Consumer

class InstallErrorConsumer(private val portMappingEdit: PortMappingEdit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        portMappingEdit.loadingDialog?.showFailure(CommonUtils.getString(portMappingEdit, R.string.product_router_loading_fail))
    }
}
