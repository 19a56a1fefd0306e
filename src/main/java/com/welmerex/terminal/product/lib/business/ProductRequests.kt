/*
 * Builds the request maps sent through ProductService. createRequest starts a map with a trimmed
 * command type and a random sequence id, and callers then add their own fields. encodeRequest
 * turns that map into UTF-8 JSON, Base64-encodes it by hand, and returns a new envelope map whose
 * Parameter holds the encoded text. buildWifiRequest and buildSpeedTestRequest run both steps for
 * one fixed command each.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.Gson
import androidx.collection.ArrayMap
import app.event.Base64Codec
import util.IdGenerator
import java.util.UUID

object ProductRequests {

    @JvmStatic
    fun encodeRequest(map: ArrayMap<String?, Any?>): ArrayMap<String?, Any?> {
        val map1 = ArrayMap<String?, Any?>()
        map1["RPCMethod"] = "Post1"
        IdGenerator.getInstance()
        // A new random UUID with its hyphens stripped, so 32 hex characters, is made on every
        // call.
        map1["ID"] = UUID.randomUUID().toString().replace("-", "")
        map1["Plugin_Name"] = "Plugin_ID"
        map1["Version"] = "1.0"
        val json = Gson().toJson(map)!!
        val byte = json.toByteArray(Charsets.UTF_8)
        // Base64-encode the JSON payload
        val table = Base64Codec.ENCODE_TABLE
        val length = byte.size
        // For example, 10 bytes give 3 full groups and a remainder of 1, and the buffer capacity
        // is (10+2)/3*4 = 16 characters.
        val groups = length / 3
        val remainder = length - groups * 3
        val buffer = StringBuffer((length + 2) / 3 * 4)
        var index = 0
        // Each 3-byte group is split into four 6-bit indexes into the table. The masks with 0x3f
        // keep the shifted bits inside 0..63.
        repeat(groups) {
            val first = byte[index].toInt() and 0xff
            val second = byte[index + 1].toInt() and 0xff
            val third = byte[index + 2].toInt() and 0xff
            index += 3
            buffer.append(table[first shr 2])
            buffer.append(table[(first shl 4) and 0x3f or (second shr 4)])
            buffer.append(table[(second shl 2) and 0x3f or (third shr 6)])
            buffer.append(table[third and 0x3f])
        }
        if (remainder != 0) {
            val first = byte[index].toInt() and 0xff
            buffer.append(table[first shr 2])
            // One leftover byte gives two characters and "==", while two give three characters and
            // "=". This keeps the output length a multiple of 4.
            if (remainder == 1) {
                buffer.append(table[(first shl 4) and 0x3f])
                buffer.append("==")
            } else {
                val second = byte[index + 1].toInt() and 0xff
                buffer.append(table[(first shl 4) and 0x3f or (second shr 4)])
                buffer.append(table[(second shl 2) and 0x3f])
                buffer.append('=')
            }
        }
        val base64Encode: String = buffer.toString()
        map1["Parameter"] = base64Encode
        try {
            map["CmdType"].toString().contains("GET_FILINK_TOPOLOGY_INFO", false)
        } catch (e: Exception) {
        }
        return map1
    }

    @JvmStatic
    fun createRequest(cmdType: String): ArrayMap<String?, Any?> {
        val map = ArrayMap<String?, Any?>()
        map["CmdType"] = cmdType.trim()
        IdGenerator.getInstance()
        // Unlike the envelope ID, this UUID keeps its hyphens.
        map["SequenceId"] = UUID.randomUUID().toString()
        return map
    }

    @JvmStatic
    fun buildWifiRequest(bean: WifiResponse): ArrayMap<String?, Any?> {
        val map: ArrayMap<String?, Any?> = createRequest("SET_WIFI_INFO_LIST")
        // Null bean fields become empty strings, so these keys always appear in the JSON.
        map["StaCtrl"] = bean.doubleBand ?: ""
        map["FastRoaming"] = bean.fastRoaming ?: ""
        map["MloCtrl"] = bean.mloCtrl ?: ""
        map["WIFIList"] = bean.wifis ?: ""
        return encodeRequest(map)
    }

    @JvmStatic
    fun buildSpeedTestRequest(operation: String?, serverUrl: String?): ArrayMap<String?, Any?> {
        val map: ArrayMap<String?, Any?> = createRequest("HG_SPEEDTEST_FUNCTION")
        // Null values are stored as-is. Gson omits null map entries by default, so these keys can
        // be absent from the encoded JSON.
        map["Operation"] = operation
        map["ServerURL"] = serverUrl
        return encodeRequest(map)
    }

}
