/*
 * Keeps one Retrofit-backed ProductSpeedTestService whose requests pass through
 * InvokeTimeoutInterceptor in mode 1. Both Retrofit and the service are rebuilt whenever
 * PlatformUrls reports a user platform URL that differs from the current base URL.
 */
package app.speedtest.result

import app.callbacks.PlatformUrls
import app.callbacks.ServerConfig
import app.common.util.AppUtils

class ProductSpeedTestServiceProvider : ServerConfig() {
    companion object {
        private var retrofit = AppUtils.createApiService(
            ProductSpeedTestServiceProvider(),
            PlatformUrls.getUserPlatformUrl2(),
            arrayListOf(InvokeTimeoutInterceptor(1))
        )
        private var productSpeedTestService: ProductSpeedTestService = retrofit.create(ProductSpeedTestService::class.java)
        
        fun getProductSpeedTestService(): ProductSpeedTestService {
            // Compares the URLs as strings. A mismatch rebuilds from newBuilder, which keeps the
            // existing client and converters, so only the base URL changes.
            if (retrofit.baseUrl().toString() != PlatformUrls.getUserPlatformUrl2()) {
                val builder = retrofit.newBuilder()
                builder.baseUrl(PlatformUrls.getUserPlatformUrl2())
                retrofit = builder.build()
                productSpeedTestService = retrofit.create(ProductSpeedTestService::class.java)
            }
            return productSpeedTestService
        }
    }
}
