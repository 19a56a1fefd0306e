/*
 * Chooses and configures the transport that the shared NetworkInfo2 state uses to reach the
 * device. A local connection first probes, by gateway IP and then by a fixed domain name, for an
 * answering device and its preferred protocol. It then points a SocketRouterClient at the result.
 * A remote connection instead configures the shared RemoteInvoker with the state's host as the
 * mac. Each connect path resets `password` and posts the new connect state.
 */
package app.product.action

import com.google.gson.Gson
import com.welmerex.terminal.base.model.ApiErrorCode
import com.welmerex.terminal.product.lib.art.model.ProductLocalSenderIpType
import com.welmerex.terminal.product.lib.art.model.ProductLocalSenderProtocols
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.ClientConnectState
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.SnResponse
import com.google.gson.reflect.TypeToken

/**
 * 设备连接：本地 SocketRouter 与远程测速 API。
 */
class SenderConnector(@JvmField val state: NetworkInfo2) {

    /**
     * The probe must run first because it writes `ipType` and `protocol`, which the final sender
     * is built from. Its returned response is discarded, and the probe uses 5000 ms while the
     * final sender uses the caller's timeout.
     */
    fun connectLocal(localTimeoutMillis: Int) {
        state.password = ApiErrorCode.UNKNOWN.code.toString()
        state.postConnectState(ClientConnectState.LOCAL)
        probeSenders()
        state.transport = obtainSender(
            timeout = localTimeoutMillis,
            senderIpType = state.ipType,
            senderProtocols = state.protocol,
        )
    }

    fun connectRemote(apiTimeoutMillis: Int, encryption: Boolean) {
        state.password = ApiErrorCode.UNKNOWN.code.toString()
        // With no shared invoker yet, one is created under the lock with secure true and 20000 ms,
        // then stored. The lines below overwrite those values with the caller's settings.
        val transport = RemoteInvoker.sharedInstance ?: synchronized(RemoteInvoker.sharedLock) {
            RemoteInvoker().also {
                it.secure = true
                it.timeoutMillis = 20_000
                RemoteInvoker.sharedInstance = it
            }
            RemoteInvoker.sharedInstance!!
        }
        // In remote mode the state's host is the device identifier sent as `mac`.
        transport.mac = state.host
        transport.secure = encryption
        transport.timeoutMillis = apiTimeoutMillis
        state.transport = transport
        state.postConnectState(ClientConnectState.REMOTE)
    }

    /**
     * Only changes the posted state and enabled flag; `state.transport` is left as it was.
     */
    fun switchToRemote() {
        state.password = ApiErrorCode.UNKNOWN.code.toString()
        state.postConnectState(ClientConnectState.REMOTE)
        state.isEnabled = true
    }

    /**
     * Returns the GET_SN_INFO reply, or null when both attempts fail. The protocol is chosen by
     * priority NDMPS, then MQTT, then NDMP. For example, ["MQTT","ndmps"] gives NDMPS.
     */
    fun probeSenders(): QuickInstallResponse<SnResponse>? {
        // 先按 IP 探测，失败后改用域名探测
        val t1 = obtainSender(
            timeout = 5000,
            senderIpType = ProductLocalSenderIpType.IP,
            senderProtocols = ProductLocalSenderProtocols.NDMP,
        )
        // runCatching turns both send failures and JSON parse failures into a failed result, so a
        // failure here falls through to the domain-name attempt.
        val result = runCatching<QuickInstallResponse<SnResponse>?> {
            Gson().fromJson(
                t1.sign(ProductRequests.encodeRequest(ProductRequests.createRequest("GET_SN_INFO"))),
                object : TypeToken<QuickInstallResponse<SnResponse>>() {}.type,
            )
        }
        if (result.isSuccess) {
            state.ipType = ProductLocalSenderIpType.IP
            val protocols = result.getOrNull()?.data?.protocols
            if (containsIgnoreCase("ndmps", protocols)){
                state.protocol = ProductLocalSenderProtocols.NDMPS
            }else if (containsIgnoreCase("mqtt", protocols)){
                state.protocol = ProductLocalSenderProtocols.MQTT
            }else{
                state.protocol = ProductLocalSenderProtocols.NDMP
            }
            return result.getOrNull()
        }
        val t2 = obtainSender(
            timeout = 5000,
            senderIpType = ProductLocalSenderIpType.DN,
            senderProtocols = ProductLocalSenderProtocols.NDMP,
        )
        val result2 = runCatching<QuickInstallResponse<SnResponse>?> {
            Gson().fromJson(
                t2.sign(ProductRequests.encodeRequest(ProductRequests.createRequest("GET_SN_INFO"))),
                object : TypeToken<QuickInstallResponse<SnResponse>>() {}.type,
            )
        }
        // When the domain attempt also fails, protocols is null, so the protocol falls back to
        // NDMP and ipType falls back to IP.
        val protocols = result2.getOrNull()?.data?.protocols
        if (containsIgnoreCase("ndmps", protocols)){
            state.protocol = ProductLocalSenderProtocols.NDMPS
        }else if (containsIgnoreCase("mqtt", protocols)){
            state.protocol = ProductLocalSenderProtocols.MQTT
        }else{
            state.protocol = ProductLocalSenderProtocols.NDMP
        }
        if (result2.isSuccess){
            state.ipType = ProductLocalSenderIpType.DN
        }else{
            state.ipType = ProductLocalSenderIpType.IP
        }
        return result2.getOrNull()
    }

    fun obtainSender(
        timeout: Int,
        senderIpType: ProductLocalSenderIpType,
        senderProtocols: ProductLocalSenderProtocols,
    ): SocketRouterClient {
        // In ROUTER mode the detected gateway IP is always used. Otherwise `state.gateway` is used
        // unless it is null, empty or the text "null" in any case.
        val host = when (senderIpType) {
            ProductLocalSenderIpType.IP -> {
                if (state.workMode == ProductNetworkWorkMode.ROUTER) {
                    NetworkInfo2.getGatewayIp()
                } else {
                    if (state.gateway.isNullOrEmpty() || state.gateway.equals("null", true)) {
                        NetworkInfo2.getGatewayIp()
                    } else {
                        state.gateway!!
                    }
                }
            }
            ProductLocalSenderIpType.DN -> "fibermesh.web.login.com"
        }
        // Reuses SocketRouterClient.instance when one exists, so the probe senders and the final
        // transport can be the same object with its host, protocol and timeout overwritten.
        val sender = SocketRouterClient.instance ?: synchronized(SocketRouterClient.pppoeValidator) {
            SocketRouterClient.instance = SocketRouterClient()
            SocketRouterClient.instance!!
        }
        sender.host = host
        sender.protocol = senderProtocols
        sender.timeout = timeout
        return sender
    }


    companion object {
        @JvmStatic
        fun containsIgnoreCase(value: String, values: Array<String>?): Boolean {
            if (values == null) return false
            return values.any { it.equals(value, ignoreCase = true) }
        }
    }
}
