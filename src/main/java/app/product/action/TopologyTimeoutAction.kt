/*
 * Packs two unrelated zero-argument jobs into one function object: a topology query sent with a
 * caller-chosen timeout, and a regex search from a start index. Each constructor fixes mode and
 * fills the same three fields with different kinds of value, and invoke casts them back according
 * to mode.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.`ProductService$getTopologyWithTimeout$1$1`

class TopologyTimeoutAction : Function0<Any?> {
    val mode: Int
    val payload: Any
    val source: Any
    val timeout: Int

    // Mode 0: topology query with a custom timeout
    constructor(service: ProductService, config: NetConfig, timeout: Int) {
        this.mode = 0
        this.payload = config
        this.timeout = timeout
        this.source = service
    }

    override fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                val config = this.payload as NetConfig
                // Both timeouts get the same value; for example, a timeout of 8000 sets connect
                // and read to 8000, replacing what the config held.
                config.connectTimeout = this.timeout
                config.readTimeout = config.connectTimeout
                val request = ProductRequests.createRequest("GET_FILINK_TOPOLOGY_INFO")
                return (this.source as ProductService).execAction<TopologyResponse>(
                    false,
                    config,
                    ProductRequests.encodeRequest(request),
                    `ProductService$getTopologyWithTimeout$1$1`().type
                )
            }

            else -> {
                // Returns the first match at or after the index, or null if there is none; an
                // index below zero or past the input length makes find throw.
                return (this.payload as Regex).find(this.source as CharSequence, this.timeout)
            }
        }
    }

    // Mode 1: regex search starting at the given index
    constructor(regex: Regex, input: CharSequence, startIndex: Int) {
        this.mode = 1
        this.payload = regex
        this.source = input
        this.timeout = startIndex
    }
}
