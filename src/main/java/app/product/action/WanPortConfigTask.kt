/*
 * Sends one of three router settings built from three positional strings, and mode chooses the
 * command: 0 binds WAN ports, 1 adds a QoS application and any other mode sets the WAN speed
 * limit. Each branch builds and encodes the request, then passes it to the product service with
 * the type that matches the command and returns the service's response.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.SetEthernetPortBindingType
import com.welmerex.terminal.product.lib.business.SetQosAppInfoType
import com.welmerex.terminal.product.lib.business.SetWanPortSpeedLimitType

/**
 * 组装配置绑定端口参数，配置网络数据流速度限制上下行，添加QOS控制的应用
 */
class WanPortConfigTask<T : QuickInstallData>(
        private val first: String,
        private val second: String,
        private val third: String,
        private val service: ProductService,

        private val callback: NetConfig,
        private val mode: Int
) : () -> QuickInstallResponse<T> {
    override fun invoke(): QuickInstallResponse<T> {
        // first, second and third change meaning with the mode. For example, first is the port
        // Index in mode 0, the app Id in mode 1 and the SpeedLimit value otherwise.
        return when (mode) {
            0 -> {
                ProductRequests.createRequest("SET_PORT_BINDING").run {
                    put("Index", first)
                    put("WANName", second)
                    put("BoundPorts", third)
                    ProductRequests.encodeRequest(this)
                }.let {
                    service.execAction(false, callback, it, SetEthernetPortBindingType().type)
                }
            }
            1 -> {
                ProductRequests.createRequest("SET_QOS_APP_INFO").run {
                    put("Id", first)
                    put("Name", second)
                    put("PriorityLevel", third)
                    ProductRequests.encodeRequest(this)
                }.let {
                    service.execAction(false, callback, it, SetQosAppInfoType().type)
                }
            }
            else -> {
                // Any mode besides 0 and 1, such as 2 or -1, ends up here, so a wrong mode sends a
                // speed-limit change without any error.
                ProductRequests.createRequest("SET_WAN_PORT_SPEEDLIMIT").run {
                    put("SpeedLimit", first)
                    put("DownLimit", second)
                    put("UpLimit", third)
                    ProductRequests.encodeRequest(this)
                }.let {
                    service.execAction(false, callback, it, SetWanPortSpeedLimitType().type)
                }
            }
        }

    }
}
