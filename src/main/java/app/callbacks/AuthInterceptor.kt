/*
 * Adds a token, the app version and a fixed app type to every outgoing OkHttp request. GET
 * requests get them as URL query parameters and any other method gets them as headers. The token
 * comes from the user provider and the version from the package manager at the moment each request
 * passes through.
 */
package app.callbacks

import android.content.pm.PackageManager
import com.welmerex.terminal.base.provider.ProviderManager
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor : Interceptor {

    override fun intercept(chain: Chain): Response {
        // getToken must return a non-null token here, or the !! throws before the request is sent.
        val token = ProviderManager.getUserProvider().getToken()!!
        val context = com.bumptech.glide.CommonUtils.getApp()
        var version = ""
        val packageManager: PackageManager = context.applicationContext.packageManager

        // If the lookup throws or versionName is null, version stays empty and is still sent as an
        // empty value.
        try {
            version = packageManager.getPackageInfo(context.applicationContext.getPackageName(), 0).versionName ?: ""
        } catch (_: Exception) {
        }

        val chain1 = chain as RealInterceptorChain

        // GET values go into the query, so "/list?id=3" becomes
        // "/list?id=3&token=…&appVersion=…&appType=terminal".
        if (chain1.request().method == "GET") {
            val builder = chain1.request().url.newBuilder()
            builder.addQueryParameter("token", token)
            builder.addQueryParameter("appVersion", version)
            builder.addQueryParameter("appType", "terminal")
            val requestBuilder = chain1.request().newBuilder()
            requestBuilder.url(builder.build())
            return chain1.proceed(requestBuilder.build())
        }

        // addHeader appends rather than replaces, so any existing header with the same name stays
        // alongside the new one.
        val request: Request = chain1.request().newBuilder()
            .addHeader("token", token)
            .addHeader("appVersion", version)
            .addHeader("appType", "terminal")
            .build()
        return chain1.proceed(request)
    }
}
