package app.event

import android.util.Base64

/**
 * Standard Base64 (RFC 4648 alphabet with '=' padding): the table the request encoder writes with,
 * and the decoder for the Base64 text that device and message replies carry.
 */
object Base64Codec {

    @JvmField
    val ENCODE_TABLE: CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
