package api

import app.callbacks.PlatformUrls
import app.common.util.AppUtils
import retrofit2.Retrofit

/**
 * The shared client of DeviceApiService on the user platform URL. WelmeRexDeviceViewModel rebuilds
 * both on the DNS it is given; the base URL is re-read on every use, so a platform chosen at login
 * replaces the one the client was built on.
 */
object DeviceApiHolder {
    var retrofit: Retrofit = AppUtils.createApiService(null, PlatformUrls.getUserPlatformUrl2())
        get() {
            val url = PlatformUrls.getUserPlatformUrl2()
            if (field.baseUrl().toString() != url) {
                field = field.newBuilder().baseUrl(url).build()
                service = field.create(DeviceApiService::class.java)
            }
            return field
        }

    var service: DeviceApiService = retrofit.create(DeviceApiService::class.java)
        get() {
            retrofit
            return field
        }
}
