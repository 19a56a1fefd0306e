/*
 * Keeps one Retrofit-backed SpeedTestService whose requests pass through InvokeTimeoutInterceptor
 * in mode 0. Both Retrofit and the service are rebuilt when the user platform URL from
 * PlatformUrls changes.
 */
package app.speedtest.result

import app.callbacks.PlatformUrls
import app.callbacks.ServerConfig
import app.common.util.AppUtils

class SpeedTestServiceProvider : ServerConfig() {
    companion object {
        /**
         * Built eagerly with interceptor type 0, so requests are read as BaseWelmeRexRequest.
         */
        private var retrofit = AppUtils.createApiService(
                SpeedTestServiceProvider(),
                PlatformUrls.getUserPlatformUrl2(),
                arrayListOf(InvokeTimeoutInterceptor(0))
        )
        private var speedTestService: SpeedTestService = retrofit.create(SpeedTestService::class.java)
        
        fun getSpeedTestService(): SpeedTestService {
            // For example, if the base URL still points at the old host and getUserPlatformUrl2
            // now returns a new one, a copy of the builder gets the new URL and a new service is
            // created. Later calls with that same URL return the cached service.
            if (retrofit.baseUrl().toString() != PlatformUrls.getUserPlatformUrl2()) {
                val builder = retrofit.newBuilder()
                builder.baseUrl(PlatformUrls.getUserPlatformUrl2())
                retrofit = builder.build()
                speedTestService = retrofit.create(SpeedTestService::class.java)
            }
            return speedTestService
        }
    }
}
