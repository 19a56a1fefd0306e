/*
 * Sends a request map to a router on the local network and returns its JSON reply. sign serialises
 * the map with Gson and sends it in one of two ways. When protocol is NDMPS it uses TLS on port
 * 18996; otherwise, including when protocol is null, it sends plain text on port 18998 through
 * sendPlain. Both paths use the same framing: a four-byte big-endian length followed by the
 * payload, and they read back one frame of the same shape. The reply is stripped of a leading byte
 * order mark and surrounding blanks. Its Base64 return_Parameter field is then decoded and nested
 * back in as a JSON object. host must be set before sign is called.
 */
package app.product.action

import com.google.gson.Gson
import android.text.TextUtils
import app.event.Base64Codec
import com.welmerex.terminal.product.lib.art.model.ProductLocalSenderProtocols
import okio.Buffer
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

class SocketRouterClient() : ParamSigner{
    var protocol: ProductLocalSenderProtocols? = null;
    var host: String? = null;
    /**
     * Read timeout in milliseconds, applied to every blocking read on either socket; the connect
     * timeout is a separate fixed 3000 ms.
     */
    var timeout: Int = 10000;
    companion object {
        @Volatile
        var instance: SocketRouterClient? = null

        val pppoeValidator = PppoeValidator()
    }
    /**
     * Starts out holding an uninitialised TrustManagerFactory. It becomes usable only once
     * keyManagerFactory is first evaluated, because ActionLambda action 4 loads the trust store
     * and calls init on this factory.
     */
    val trustManagerFactory: Lazy<Any> = lazy(ActionLambda.trustManagerAction)

    /**
     * The first access loads both BKS stores from assets; later TLS calls reuse the same factories
     * without reloading them.
     */
    private val keyManagerFactory: Lazy<Any> = lazy(ActionLambda(4, trustManagerFactory))
    override fun sign(request: Map<*, *>): String {
           return request.let {
                // Reads the property once, so the protocol checked and used stays the same for the
                // whole call.
                val protocol = protocol
           val payload =
               Gson().toJson(it)!!.toByteArray(Charset.forName("ISO-8859-1"))
           protocol?.name
           val result: String = protocol?.let { protocols ->
               when (protocols) {
                   ProductLocalSenderProtocols.NDMP -> {
                      this.sendPlain(payload)
                   }

                   ProductLocalSenderProtocols.NDMPS -> {
                       val port = 18996
                       val context: SSLContext = SSLContext.getInstance("TLSv1.2")
                       // The key manager factory must be read before the trust managers are taken.
                       // Its lazy initialiser is what calls init on the trust manager factory, and
                       // reading trustManagers from a factory that was never initialised throws
                       // IllegalStateException.
                       val km: KeyManagerFactory = keyManagerFactory.value as KeyManagerFactory
                       val km1: Array<KeyManager>  = km.keyManagers
                       val tm: TrustManagerFactory = trustManagerFactory.value as TrustManagerFactory
                       val tm1: Array<TrustManager> = tm.trustManagers
                       // A null SecureRandom makes the context use the default randomness source.
                       context.init(km1, tm1, null as SecureRandom?)
                       val es = context.socketFactory.createSocket() as SSLSocket
                       val ip = host!!
                       val socketAddress: SocketAddress = InetSocketAddress(ip, port)
                       val connectionTimeoutInMs: Int = 3000

                       //建立连接
                       try {
                           // On a failed connect the socket is closed before the exception is
                           // rethrown, so no unconnected socket is left open.
                           es.connect(socketAddress, connectionTimeoutInMs)
                       } catch (e: Exception) {
                           es.close()
                           throw e
                       }
                       //添加心跳包
                       es.keepAlive=true
                       //设置客户端使用https需要加上
                       es.useClientMode = true
                       //设置读取超时
                       es.soTimeout = timeout

                       // The reply is read inside this block: closing a socket's output stream
                       // closes the socket, so reading after use ends would fail.
                       es.outputStream.use { out ->
                           ByteArrayOutputStream().use { tmpArr ->
                               var nLen = payload!!.size
                               //写报文长度
                               val nTmpLen = 4
                               val length = ByteArray(nTmpLen)
                               for (i in 0 until nTmpLen) {
                                   // Additive operators bind tighter than the infix shr and and,
                                   // so each byte is (nLen shr (24 - 8i)) and 255, highest byte
                                   // first; a 300-byte payload gives 0, 0, 1, 44.
                                   length[i] =
                                       (nLen shr 24 - i * 8 and 255).toByte()// >>：带符号右移   // &：按位与，同为1，则为1
                               }
                               tmpArr.write(length)
                               tmpArr.write(payload)
                               //写数据内容
                               out.write(tmpArr.toByteArray())
                               out.flush()
                               //读数据返回结果
                               es.inputStream.use { fromServer ->
                                   val buf: Buffer = Buffer()
                                   // readFrom keeps reading until the server closes its side. A
                                   // server that holds the connection open makes this block until
                                   // soTimeout ends it with an exception.
                                   buf.readFrom(fromServer)
                                   // The first four bytes are the big-endian reply length. If
                                   // fewer bytes than that arrived, readFully throws EOFException;
                                   // bytes past the frame are ignored.
                                   val returnLen: Int = buf.readInt()
                                   val bufT = ByteArray(returnLen)
                                   buf.readFully(bufT)
                                   // The reply bytes are decoded with the platform default
                                   // charset, not the ISO-8859-1 used for the request.
                                   String(bufT, 0, returnLen)
                               }
                           }
                       }
                   }

                   else -> {
                       this.sendPlain(payload);
                   }
               }

           } ?: run {
               // A null protocol takes the plain-text path, the same as NDMP.
               this.sendPlain(payload)
           };

           if (TextUtils.isEmpty(result)) {
               throw Exception("result is null");
           }
             try {
                 if (result.contains("GET_FILINK_TOPOLOGY_INFO")) {
                 }
             } catch (e: Exception) {

             }
               var res = run {
               // strip a leading byte order mark
               var res =
                   if (result.startsWith("\uFEFF")) {
                       result.substring(1)
                   } else {
                       result
                   }
               res = res.trim()
                   res
           }

           // A missing return_Parameter key makes getString throw JSONException. For example,
           // {"return_Parameter":"eyJhIjoxfQ=="} decodes to {"a":1} and is returned as
           // {"return_Parameter":{"a":1}}.
           var jsonObject: JSONObject = JSONObject(res);
           var returnParameterString =
               String(
           Base64Codec.decode(jsonObject.getString("return_Parameter"))!!,
           StandardCharsets.UTF_8
            );

           // The decoded text must itself be a JSON object, or this throws JSONException.
           val returnParameterJson = JSONObject(returnParameterString) //返回json转对象

            var response: String = jsonObject
                .put("return_Parameter", returnParameterJson)
                .toString()
            try {
                if (response.contains("GET_FILINK_TOPOLOGY_INFO")) {
                }
            } catch (e: Exception) {

            }
            return response

       }
    }
    /**
     * Plain-text counterpart of the NDMPS branch. It uses the same framing, connect timeout, read
     * timeout and reply parsing, but an ordinary Socket on port 18998 and no certificates. host
     * and payload must both be non-null, or the !! throws.
     */
    fun sendPlain(payload: ByteArray?):String {
        val ip = this.host!!
        val port = 18998
        val socketAddress: SocketAddress = InetSocketAddress(ip, port)
        val connectionTimeoutInMs: Int = 3000

        // HTTP 明文传输

        val socket: Socket = Socket()
        //建立连接
        try {
            socket.connect(socketAddress, connectionTimeoutInMs)
        } catch (e: Exception) {
            socket.close()
            throw e
        }
        //设置读取超时
        socket.setSoTimeout(timeout)
         // Nested as in sign: the reply is read before the output stream, and with it the socket,
         // is closed.
         val result = socket.getOutputStream().use { out ->
            ByteArrayOutputStream().use { tmpArr ->
                var nLen = payload!!.size
                //写报文长度
                val nTmpLen = 4
                val length = ByteArray(nTmpLen)
                for (i in 0 until nTmpLen) {
                    length[i] =
                        (nLen shr 24 - i * 8 and 255).toByte()// >>：带符号右移   // &：按位与，同为1，则为1
                }
                tmpArr.write(length)
                tmpArr.write(payload)
                //写数据内容
                out.write(tmpArr.toByteArray())
                out.flush()
                //读数据返回结果
                socket.getInputStream().use { fromServer ->
                    val buf: Buffer = Buffer()
                    buf.readFrom(fromServer)
                    val returnLen: Int = buf.readInt()
                    val bufT = ByteArray(returnLen)
                    buf.readFully(bufT)
                    String(bufT, 0, returnLen)
                }
            }
        }
        // Only the raw frame is returned here; BOM stripping and return_Parameter decoding happen
        // in sign.
        if (TextUtils.isEmpty(result)) {
            throw Exception("result is null");
        }
        return result;
    }

}
