/*
 * Keeps one ProductService per MAC, created on first request and then reused, while
 * getCurrentService takes the main router's MAC from TopologyStore. getService is synchronized, so
 * the cache map is only touched under the object's lock.
 */
package app.router.util

import com.welmerex.terminal.product.lib.business.ProductService
import app.device.TopologyStore

/**
 * ProductService 缓存管理类
 * 按 MAC 地址缓存 ProductService 实例
 */
object ProductServiceHolder {
    init {
        // 创建一个不保留引用的默认实例
        ProductService()
    }

    private val serviceCache = mutableMapOf<String, ProductService>()

    fun getCurrentService(): ProductService {
        val mac = TopologyStore.mainRouter?.mac ?: ""
        return getService(mac)
    }

    @Synchronized
    fun getService(mac: String): ProductService {
        // Bare hex gets a colon before every pair of characters, counted from the right, so
        // "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF".
        val mac_ = if (mac.contains(":"))  {
            mac
        }else {
            val sb = StringBuilder(mac)
            var pos = mac.length - 2
            while (pos > 0) {
                sb.insert(pos, ":")
                pos -= 2
            }
            sb.toString()
        }

        var service = serviceCache[mac_]
        if (service == null) {
            service = ProductService().setMac(mac)
            serviceCache[mac_] = service
        }
        return service
    }
}
