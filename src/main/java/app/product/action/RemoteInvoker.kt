/*
 * Sends a request map to a device through the remote invokeProduct service and returns the
 * device's reply as a JSON string. The map is serialized with Gson, wrapped with `mac`, a timeout
 * in whole seconds and the `secure` flag, and sent synchronously. On success, a Base64
 * `return_Parameter` field is expanded into nested JSON. Every failure surfaces as an
 * ApiException. `mac` must be set before `sign`.
 */
package app.product.action

import com.google.gson.Gson
import android.util.Base64
import app.callbacks.UserSessionManager
import app.speedtest.result.ProductSpeedTestServiceProvider
import com.welmerex.terminal.base.model.ApiErrorCode
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.product.lib.repository.net.ProductInvokeRequest
import com.welmerex.terminal.product.lib.repository.net.ProductInvokeResponse
import java.nio.charset.StandardCharsets
import org.json.JSONObject

/**
 * 基于 [ProductSpeedTestService.invokeProduct] 的远程报文转发。
 */
class RemoteInvoker : ParamSigner {
    @JvmField
    var mac: String? = null

    @JvmField
    var secure: Boolean = false

    @JvmField
    var timeoutMillis: Int = 0

    override fun sign(request: Map<*, *>): String {
        val json = Gson().toJson(request)
        val id = mac!!
        // Integer division truncates the timeout, so 20_000 ms becomes 20 s and 999 ms becomes 0.
        val q = ProductInvokeRequest(
            mac = id,
            productInvokeTimeout = timeoutMillis / 1000,
            request = json,
            checkDeviceState = secure,
        )
        val resp: ProductInvokeResponse = try {
            // Runs synchronously on the calling thread. A null body is turned into an
            // HTTP_SERVER_ERROR ApiException.
            ProductSpeedTestServiceProvider.getProductSpeedTestService().invokeProduct(q).execute()
                .body() ?: throw ApiException().apply {
                exceptionBean = ApiExceptionBean(ApiErrorCode.HTTP_SERVER_ERROR.code, ApiErrorCode.HTTP_SERVER_ERROR.msg)
            }
        } catch (e: Exception) {
            e.message
            throw e
        }
        if (resp.isSuccess) {
            // Strips a leading byte order mark and surrounding whitespace so the text can be
            // parsed as JSON.
            val responseStr = resp.response.removePrefix("\uFEFF").trim()
            // A reply that mentions both "wait" and "timeout" in any case, such as "Wait Timeout",
            // is not JSON and is reported as code 20011 before parsing is attempted.
            if (responseStr.contains("wait", ignoreCase = true) && responseStr.contains("timeout", ignoreCase = true)) {
                throw ApiException().apply {
                    exceptionBean = ApiExceptionBean(20011,"Device offline")
                }
            }
            val productResponse = JSONObject(responseStr)
            // getString throws if the field is absent. The value must decode to UTF-8 text that is
            // itself a JSON object.
            val returnParameter = productResponse.getString("return_Parameter")
                .let { Base64.decode(it, Base64.DEFAULT) }
                .let { String(it, StandardCharsets.UTF_8) }
                .let { JSONObject(it) }
            // put replaces the Base64 string with the decoded object, so callers receive nested
            // JSON rather than encoded text.
            val completeResponse = productResponse.put("return_Parameter", returnParameter).toString()
            try {
                if (completeResponse.contains("GET_FILINK_TOPOLOGY_INFO")){
                }
            } catch (e: Exception) {

            }
            return completeResponse
        }
        resp.resultCode
        resp.resultDesc
        if (resp.isTokenInvalidate) {
            val e = ApiException()
            e.exceptionBean = ApiExceptionBean(
                ApiErrorCode.INVALIDATE_TOKEN.code,
                ApiErrorCode.INVALIDATE_TOKEN.msg,
            )
            e.exceptionBean?.message
            // The session is logged out before the exception is thrown, so the caller already sees
            // a logged-out state.
            UserSessionManager.logout()
            throw e
        }
        val code = resp.resultCode
        // The server's code is kept even when its description is missing, in which case the
        // generic server-error text is used.
        val desc = resp.resultDesc ?: ApiErrorCode.HTTP_SERVER_ERROR.msg
        throw ApiException().apply {
            exceptionBean = ApiExceptionBean(code, desc)
        }
    }

    companion object {
        @JvmField
        val sharedLock = PppoeValidator()

        /**
         * Reused by SenderConnector.connectRemote, which creates it under `sharedLock` on first
         * use.
         */
        @Volatile
        @JvmField
        var sharedInstance: RemoteInvoker? = null
    }
}
