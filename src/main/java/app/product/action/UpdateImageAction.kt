/*
 * Sends one image update command built from an UpdateImageRequest when invoked, with id choosing
 * the command. An id of 0 sends HG_IMAGE_UPDATE with the update value and area code; any other id
 * sends UPDATE_IMMEDIATE with the image and area code. Both paths encode through ProductRequests
 * and return the execAction result unchanged.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import com.welmerex.terminal.product.lib.business.UpdateImageType
import com.welmerex.terminal.product.lib.business.UpdateImmediateType

class UpdateImageAction(
    val obj: UpdateImageRequest,
    val service: ProductService,
    val config: NetConfig,
    val id: Int
) : () -> QuickInstallResponse<QuickInstallData> {

    override fun invoke(): QuickInstallResponse<QuickInstallData> {
        when (id) {
            0 -> {
                val request = ProductRequests.createRequest("HG_IMAGE_UPDATE").apply {
                    put("Update", obj.update ?: "")
                    // In both branches the AreaCode key is filled from areaCodePlatform, with an
                    // empty string when it is null.
                    put("AreaCode", obj.areaCodePlatform ?: "")
                }

                val encodeRequest = ProductRequests.encodeRequest(request)
                return service.execAction(false, config, encodeRequest, UpdateImageType().type)
            }
            else -> {
                val request = ProductRequests.createRequest("UPDATE_IMMEDIATE").apply {
                    // A null image is replaced by a newly constructed UpdateImageRequest.Image
                    // rather than the empty string used for other null fields.
                    put("Image", obj.image ?: UpdateImageRequest.Image())
                    put("AreaCode", obj.areaCodePlatform ?: "")
                }

                val encodeRequest = ProductRequests.encodeRequest(request)
                return service.execAction(false, config, encodeRequest, UpdateImmediateType().type)
            }
        }
    }
}
