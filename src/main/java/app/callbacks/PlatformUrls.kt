/*
 * Holds platform and OSS settings as properties delegated to ServerConfig, so every read and write
 * goes through that object. setOssRegion switches the three private OSS values between two fixed
 * sets. setUserPlatformUrl stores the given host and derives the REST base URL from it.
 */
package app.callbacks

import java.net.URI

/**
 * User platform URL and OSS region configuration.
 */
object PlatformUrls {

    var basePlatformUrl: String by ServerConfig.basePlatformUrl

    var userPlatformUrl: String by ServerConfig.userPlatformUrl

    var userPlatformHost: String by ServerConfig.userPlatformHost

    private var ossBucket: String by ServerConfig.ossBucket

    private var ossBaseUrl: String by ServerConfig.ossBaseUrl

    private var ossEndpoint: String by ServerConfig.ossEndpoint

    var lastPlatformUrl: String by ServerConfig.lastPlatformUrl

    /**
     * Returns the same value as the userPlatformUrl property.
     */
    fun getUserPlatformUrl2(): String = userPlatformUrl

    /**
     * Set OSS region.
     */
    fun setOssRegion(domestic: Boolean) {
        if (domestic) {
            ossBucket = "example-bucket"
            ossBaseUrl = "https://example-bucket.oss.example"
            ossEndpoint = "https://oss-cn-hangzhou.aliyuncs.com"
        } else {
            ossBucket = "example-bucket-global"
            ossBaseUrl = "https://example-bucket-global.oss.example/"
            ossEndpoint = "https://oss-us-west-1.aliyuncs.com"
        }
    }

    /**
     * Set user platform URL.
     */
    @JvmName("updateUserPlatformUrl")
    fun setUserPlatformUrl(baseHost: String) {
        userPlatformHost = baseHost
        // If the default URL cannot be parsed, its host becomes "", so the first branch below can
        // only match an empty baseHost.
        val defaultBase = try {
            URI("https://home.vendor.example/NetworkPlatform/rest/").host
        } catch (_: Throwable) {
            null
        }
        val host = defaultBase ?: ""
        // The first branch applies only when the default URL uses plain http and baseHost equals
        // its host.
        val defaultPrefix = "https://home.vendor.example/NetworkPlatform/rest/".startsWith("http://")
        userPlatformUrl = when {
            baseHost == host && defaultPrefix ->
                "http://$baseHost:8080/NetworkPlatform/rest/"
            baseHost.startsWith("http://") -> {
                if (baseHost.endsWith(":-1"))
                    baseHost.substring(0, baseHost.length - 3) + ":8080/NetworkPlatform/rest/"
                else
                    "$baseHost/NetworkPlatform/rest/"
            }
            baseHost.startsWith("https://") -> {
                if (baseHost.endsWith(":-1"))
                    baseHost.substring(0, baseHost.length - 3) + "/NetworkPlatform/rest/"
                else
                    "$baseHost/NetworkPlatform/rest/"
            }
            else -> "https://$baseHost/NetworkPlatform/rest/"
        }
    }
}
