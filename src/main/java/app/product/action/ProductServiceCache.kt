/*
 * Keeps one ProductService per gateway MAC, keyed by the colon-separated form so that AABBCCDDEEFF
 * and AA:BB:CC:DD:EE:FF share one entry. getCurrentService looks up the MAC reported by
 * AbsProductAbsViewModel.
 */
package app.product.action

import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.ProductService

/**
 * ProductService 缓存工具
 */
object ProductServiceCache {
    val sharedService = ProductService()
    val scratchService = ProductService()
    val serviceCache = LinkedHashMap<String, ProductService>()

    /**
     * 获取当前网关的请求实体
     */
    @JvmStatic
    fun getCurrentService(): ProductService = getServiceForMac(AbsProductAbsViewModel.getProductMac())

    /**
     * Synchronized on the object, so two threads asking for the same new MAC cannot each create a
     * service.
     */
    @Synchronized
    fun getServiceForMac(mac: String): ProductService {
        // Cache key is the MAC in colon-separated form
        val key =
            if (mac.contains(":"))
                mac
            else
                StringBuilder(mac).apply {
                    // Colons are inserted from the right so earlier indices stay valid: with 12
                    // characters, i runs 10, 8, 6, 4, 2, giving AA:BB:CC:DD:EE:FF. Input of two
                    // characters or fewer is left as is.
                    for (i in length - 2 downTo 1 step 2) insert(i, ":")
                }.toString()
        // setMac is applied again on a cache hit, so the shared entry carries the MAC as this call
        // spelled it, with or without colons.
        return serviceCache.getOrPut(key) { ProductService().setMac(mac) }.setMac(mac)
    }
}
