/*
 * Checks the request envelope that ProductRequests builds: its fixed RPCMethod and Plugin_Name
 * fields, and a JSON command carried Base64-encoded in Parameter. It also checks that a Wi-Fi
 * request built from a WifiResponse parses back into that type with its SSID intact.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Base64

class ProductRequestsTest {

    private fun payload(envelope: Map<String?, Any?>): String =
        String(Base64.getDecoder().decode(envelope["Parameter"] as String), Charsets.UTF_8)

    @Test
    fun envelopeWrapsTheCommandInBase64() {
        // The command is passed with spaces around it, and the CmdType read back must have none.
        val envelope = ProductRequests.encodeRequest(ProductRequests.createRequest(" GET_HG_BASE_INFO "))
        assertEquals("Post1", envelope["RPCMethod"])
        assertEquals("Plugin_ID", envelope["Plugin_Name"])
        // Only the lengths of ID and SequenceId are checked, because their values change on each
        // call.
        assertEquals(32, (envelope["ID"] as String).length)
        val command = Gson().fromJson(payload(envelope), Map::class.java)
        assertEquals("GET_HG_BASE_INFO", command["CmdType"])
        assertEquals(36, (command["SequenceId"] as String).length)
    }

    @Test
    fun wifiNameSentIsTheNameTheReplyParserReads() {
        // A non-ASCII SSID checks that the UTF-8 decoding in payload round-trips through Base64.
        val bean = WifiResponse(wifis = mutableListOf(WifiResponse.Wifi(ssidIndex = "1", ssid = "Home-网络")))
        val sent = Gson().fromJson(payload(ProductRequests.buildWifiRequest(bean)), WifiResponse::class.java)
        assertEquals("Home-网络", sent.wifis!!.single().ssid)
        assertEquals("", sent.doubleBand)
    }
}
