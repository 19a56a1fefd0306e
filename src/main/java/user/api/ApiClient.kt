package user.api

import app.callbacks.PlatformUrls
import app.common.util.AppUtils
import retrofit2.Retrofit

/**
 * The client of the user platform (UserApi) on the user platform URL, which the login flow sets
 * per country from getPlatform. The URL is re-read on every call and the client rebuilt when it
 * has changed, so callers fetch the service each time rather than keep it.
 */
object ApiClient {
    private var retrofit: Retrofit? = null

    private lateinit var userApi: UserApi

    @JvmStatic
    @Synchronized
    fun getUserApi(): UserApi {
        val url = PlatformUrls.getUserPlatformUrl2()
        if (retrofit?.baseUrl()?.toString() != url) {
            retrofit = AppUtils.createApiService(null, url).also {
                userApi = it.create(UserApi::class.java)
            }
        }
        return userApi
    }
}
