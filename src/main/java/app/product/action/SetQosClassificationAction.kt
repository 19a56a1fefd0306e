/*
 * Sends one SET_QOS_CLASSIFICATION_INFO request built from the constructor values when the
 * instance is invoked as a function. The request is encoded through ProductRequests, and the
 * execAction result is returned unchanged.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.SetQosClassificationInfoType

class SetQosClassificationAction(
    val id: String,
    val action: String,
    val name: String,
    val priorityLevel: String,
    val typeList: List<Any?>?,
    val service: ProductService,
    val config: NetConfig
) : () -> QuickInstallResponse<QuickInstallData> {

    override fun invoke(): QuickInstallResponse<QuickInstallData> {
        val request = ProductRequests.createRequest("SET_QOS_CLASSIFICATION_INFO").apply {
            put("Id", id)
            put("Action", action)
            put("Name", name)
            put("PriorityLevel", priorityLevel)
            // Only typeList may be null, and then it is sent as an empty string; the four string
            // fields are sent exactly as passed.
            put("type_list", typeList ?: "")
        }

        val encodeRequest = ProductRequests.encodeRequest(request)
        return service.execAction(false, config, encodeRequest, SetQosClassificationInfoType().type)
    }
}
