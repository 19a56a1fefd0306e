/*
 * Builds one device request, chosen by an integer action id, from two optional string values and
 * sends it through ProductService.execAction, returning the typed response. The class is a
 * function object, so nothing is built or sent until it is invoked. Ids 0 to 8 each create a named
 * request, put the two values under two keys, encode it and pass a matching response type. Id 9
 * and every unmatched id instead raise the timeouts on the shared config and use the speed-test
 * request builder.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.CheckSimPukCodeType
import com.welmerex.terminal.product.lib.business.DeleteParentalControlsType
import com.welmerex.terminal.product.lib.business.DeleteParentalControlsV2Type
import com.welmerex.terminal.product.lib.business.OpenMeshType
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.SetChildRouterHgBaseInfoType
import com.welmerex.terminal.product.lib.business.SetDhcpServerType
import com.welmerex.terminal.product.lib.business.SetWebLoginInfoType
import com.welmerex.terminal.product.lib.business.SetWifiChannelPowerOptimizationType
import com.welmerex.terminal.product.lib.business.SetWpsStateType
import com.welmerex.terminal.product.lib.business.SpeedTestFunctionPollType
import com.welmerex.terminal.product.lib.business.SpeedTestFunctionStartType

/**
 * Deferred device action: [actionId] selects which request is built from the two values
 * and sent through [service]; any id not matched below starts a speed test.
 */
class ProductActionTask<T : QuickInstallData>(

    val firstValue: String?,
    val secondValue: String?,
    val service: ProductService,
    val config: NetConfig,
    val actionId: Int

) : () -> QuickInstallResponse<T> {

    /**
     * Secondary constructor with config first. It forwards to the primary one, so both orders give
     * identical tasks.
     */
    constructor(
        config: NetConfig,
        firstValue: String?,
        secondValue: String?,
        service: ProductService,
        actionId: Int
    ) : this(firstValue, secondValue, service, config, actionId)

    /**
     * The result is whatever execAction returns in the chosen branch, because the when is the
     * return expression. Every branch passes false as the first argument.
     */
    override fun invoke(): QuickInstallResponse<T> {

        return when (actionId) {

            // Builds the same speed-test request as the fallback branch but reads the reply as
            // SpeedTestFunctionPollType, so id 9 serves as the poll step.
            9 -> {
                // These writes change the config object passed in, setting 20000 and 25000 before
                // sending. Any later caller sharing this NetConfig keeps these values.
                config.connectTimeout = 20 * 1000
                config.readTimeout = 25 * 1000
                // Null values become empty strings here, so the speed-test paths never throw on
                // missing input.
                val request =
                    ProductRequests.buildSpeedTestRequest(
                        firstValue ?: "",
                        secondValue ?: ""
                    )
                service.execAction(
                    false,
                    config,
                    request,
                    SpeedTestFunctionPollType().type
                )
            }

            // Both values are required. The !! throws NullPointerException before any request is
            // built or sent if either is null.
            0 -> {
                // apply returns the request after both puts. encodeRequest then converts it for
                // execAction, unlike the speed-test paths, which pass the built request directly.
                val req = ProductRequests.createRequest("CHECK_PUK_CODE").apply {
                    put("PUK", firstValue!!)
                    put("PIN", secondValue!!)
                }
                service.execAction(
                    false,
                    config,
                    ProductRequests.encodeRequest(req),
                    CheckSimPukCodeType().type
                )
            }

            // Id 6 sends the login type and password as given, with no checking of either string.
            6 -> {
                val req = ProductRequests.createRequest("SET_WEB_LOGIN_INFO").apply {
                    put("WebLoginType", firstValue!!)
                    put("Password", secondValue!!)
                }
                service.execAction(
                    false,
                    config,
                    ProductRequests.encodeRequest(req),
                    SetWebLoginInfoType().type
                )
            }

            // Id 5 passes Enable as the raw string supplied by the caller, not as a boolean.
            5 -> {
                val req = ProductRequests.createRequest("SET_DHCP_SERVICE_SWITCH").apply {
                    put("Type", firstValue!!)
                    put("Enable", secondValue!!)
                }
                service.execAction(
                    false,
                    config,
                    ProductRequests.encodeRequest(req),
                    SetDhcpServerType().type
                )
            }

            // Id 4 uses the first value as the device id and the second as the name to set.
            4 -> {
                val req = ProductRequests.createRequest("SET_CHILD_ROUTER_HG_BASE_INFO").apply {
                    put("DeviceID", firstValue!!)
                    put("Name", secondValue!!)
                }
                service.execAction(
                    false,
                    config,
                    ProductRequests.encodeRequest(req),
                    SetChildRouterHgBaseInfoType().type
                )
            }

            // Id 3 reads the reply as OpenMeshType.
            3 -> {
                val req = ProductRequests.createRequest("SET_MESH_PAIR").apply {
                    put("Enable", firstValue!!)
                    put("Time", secondValue!!)
                }
                service.execAction(
                    false,
                    config,
                    ProductRequests.encodeRequest(req),
                    OpenMeshType().type
                )
            }

            // Id 8 maps the first value to Radio and the second to Action.
            8 -> {
                val req = ProductRequests.createRequest("SET_WPS_STATE").apply {
                    put("Radio", firstValue!!)
                    put("Action", secondValue!!)
                }
                service.execAction(
                    false,
                    config,
                    ProductRequests.encodeRequest(req),
                    SetWpsStateType().type
                )
            }

            // Id 7 sends an SSID index and power level under SET_WIFI_INFO, but the reply is read
            // as SetWifiChannelPowerOptimizationType.
            7 -> {
                val req = ProductRequests.createRequest("SET_WIFI_INFO").apply {
                    put("SSIDIndex", firstValue!!)
                    put("PowerLevel", secondValue!!)
                }
                service.execAction(
                    false,
                    config,
                    ProductRequests.encodeRequest(req),
                    SetWifiChannelPowerOptimizationType().type
                )
            }

            // Ids 2 and 1 put the same Id and RuleName keys. They differ only in request name and
            // response type, so swapping the ids targets a different rule set.
            2 -> {
                val req = ProductRequests.createRequest("DEL_SECURITY_FILTER_RULE").apply {
                    put("Id", firstValue!!)
                    put("RuleName", secondValue!!)
                }
                service.execAction(
                    false,
                    config,
                    ProductRequests.encodeRequest(req),
                    DeleteParentalControlsV2Type().type
                )
            }

            1 -> {
                val req = ProductRequests.createRequest("DEL_PARENT_CONTROL_RULE").apply {
                    put("Id", firstValue!!)
                    put("RuleName", secondValue!!)
                }
                service.execAction(
                    false,
                    config,
                    ProductRequests.encodeRequest(req),
                    DeleteParentalControlsType().type
                )
            }

            else -> {
                // Reached by any id outside 0 to 9, for example -1 or 42. All of these start a
                // speed test.
                config.connectTimeout = 20 * 1000
                config.readTimeout = 25 * 1000
                val request =
                    ProductRequests.buildSpeedTestRequest(
                        firstValue ?: "",
                        secondValue ?: ""
                    )
                // SpeedTestFunctionStartType pairs this branch with the poll branch at id 9, which
                // reads its replies as SpeedTestFunctionPollType instead.
                service.execAction(
                    false,
                    config,
                    request,
                    SpeedTestFunctionStartType().type
                )
            }
        }

    }
}
