/*
 * Reads each outgoing request's JSON body for a per-call invoke timeout and, when it finds one,
 * sets the OkHttp chain's connect, read and write timeouts to that many seconds plus 5 before
 * proceeding. The body is written into an okio Buffer, decoded with its declared charset or UTF-8,
 * and parsed by Gson into the request type chosen by serviceType. Any failure while reading or
 * parsing is swallowed, and the call then goes ahead with the chain's existing timeouts.
 */
package app.speedtest.result

import com.welmerex.terminal.base.model.BaseWelmeRexRequest
import com.welmerex.terminal.product.lib.repository.net.ProductInvokeRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.internal.http.RealInterceptorChain
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import okio.Buffer

/**
 * serviceType 0 reads serverInvokeTimeOut from a BaseWelmeRexRequest body. Any other value reads
 * the product invoke timeout from a ProductInvokeRequest.
 */
class InvokeTimeoutInterceptor (private val serviceType: Int) : Interceptor {

    override fun intercept(chain: Chain): Response {
        // Holds the chain to proceed on. It is replaced by a copy with the new timeouts once a
        // timeout is found.
        var currentChain: Chain = chain
        // Requires OkHttp's RealInterceptorChain. This cast sits outside runCatching, so a
        // different Chain type throws here.
        val request = (chain as RealInterceptorChain).request()
        request.body?.let { body ->
            runCatching {
                val buffer = Buffer()
                body.writeTo(buffer);
                val charset = body.contentType()?.charset(StandardCharsets.UTF_8)
                val requestJson = buffer.readString(buffer.size, charset ?: StandardCharsets.UTF_8)
                if (serviceType == 0) {
                    val baseRequest = Gson().fromJson<BaseWelmeRexRequest>(requestJson, object : TypeToken<BaseWelmeRexRequest>() {}.type)
                    val invokeTimeout = baseRequest.serverInvokeTimeOut
                    // With no timeout in the body, the chain keeps its configured timeouts.
                    if (invokeTimeout != null) {
                        //在调用超时基础上多留5秒
                        val timeout = 5 + invokeTimeout.toInt()
                        // For example, a timeout of 30 gives 35 seconds for all three timeouts.
                        currentChain = (currentChain as RealInterceptorChain).withConnectTimeout(timeout, TimeUnit.SECONDS)
                                .withReadTimeout(timeout, TimeUnit.SECONDS)
                                .withWriteTimeout(timeout, TimeUnit.SECONDS)
                    }
                    invokeTimeout
                } else {
                    val productRequest = Gson().fromJson<ProductInvokeRequest>(requestJson, object : TypeToken<ProductInvokeRequest>() {}.type)
                    productRequest.toString()
                    val invokeTimeout = productRequest.productInvokeTimeout
                    //在调用超时基础上多留5秒
                    val timeout = 5 + invokeTimeout
                    currentChain = (currentChain as RealInterceptorChain).withConnectTimeout(timeout, TimeUnit.SECONDS)
                            .withReadTimeout(timeout, TimeUnit.SECONDS)
                            .withWriteTimeout(timeout, TimeUnit.SECONDS)
                    invokeTimeout
                }
            }.onFailure {
                // The error is dropped, so a body that is not valid JSON for the chosen type
                // leaves the timeouts unchanged.
                it.toString()
            }
        }
        // Sends the unchanged request; only the chain's timeouts can differ.
        return (currentChain as RealInterceptorChain).proceed(request)
    }

}
