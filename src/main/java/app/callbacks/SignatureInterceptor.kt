/*
 * OkHttp interceptor that signs each request. It reads the body as UTF-8 and takes the current
 * epoch milliseconds and a random UUID. It hashes their concatenation with TerminalUtils.sha256Hex
 * and adds the timestamp, uuid and signature as headers before passing the rebuilt request on.
 */
package app.callbacks

import app.dialog.TerminalUtils
import app.event.WindowAnimHelper
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException
import java.util.Calendar
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import okio.Buffer

class SignatureInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response{
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()

        val requestBodyStr = when {
            request.body != null -> {
                val requestBuffer = Buffer()
                // An IOException while copying the body leaves it signed as an empty string, the
                // same as a request with no body.
                try {
                    request.body!!.writeTo(requestBuffer)
                    requestBuffer.readUtf8()
                } catch (ignored: IOException) {
                    ""
                }
            }
            else -> ""
        }


        val timestamp: String = Calendar.
            getInstance()
            .timeInMillis
            .toString()
        WindowAnimHelper
            .getInstance()
        val uuid: String = UUID.randomUUID().toString()
        // Order is timestamp, then uuid, then body: timestamp 1000, uuid u and body {} give the
        // input 1000u{}.
        val signature = TerminalUtils.sha256Hex((timestamp) + uuid + requestBodyStr)!!
        val builder = request.newBuilder()
        builder.addHeader("timestamp", timestamp)
        builder.addHeader("uuid", uuid)
        builder.addHeader("signature", signature)
        return realChain.proceed(builder.build())
    }
}
