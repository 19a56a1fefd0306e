package user.api

import app.callbacks.PlatformUrls
import app.callbacks.ServerConfig
import app.common.util.AppUtils
import com.alibaba.sdk.android.oss.OSSClient
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.user.repository.net.OssUserCredentialProvider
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

    /** The OSS endpoint ossClient was built for; callers rebuild the client when it changes. */
    @JvmStatic
    var currentEndpoint: String? = null

    @JvmStatic
    lateinit var ossClient: OssUploader

    /** An OSS client on the current region's endpoint and bucket, with STS credentials from the platform. */
    @JvmStatic
    fun createOssClient(): OssUploader {
        val endpoint: String by ServerConfig.ossEndpoint
        val bucket: String by ServerConfig.ossBucket
        return OssUploader(OSSClient(BaseApplication.instance, endpoint, OssUserCredentialProvider()), bucket)
    }
}
