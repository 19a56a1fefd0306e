/*
 * Configures and runs app update checks. initUpdate builds an OkHttp client with 20-second connect
 * and read timeouts and hands it to ActionConsumer. It then fills the shared UpdateConfig with the
 * version code, package name, callback and service factories, and the application. checkUpdate
 * requests version info, keeps the entries that VersionMatchPredicate accepts for the installed
 * version name, and passes the resulting list to UpdateCheckAction through DisposingListConsumer.
 * The subscription is held in a Ref so its handlers can dispose it.
 */
package app.protocol

import android.app.Application
import android.text.TextUtils
import app.about.AppVersionsExtractor
import app.about.DelayedTask
import app.about.DisposingListConsumer
import app.about.Helpers
import app.about.VersionListMapper
import app.about.VersionMatchPredicate
import app.dispatch2.MultiPurposeCallback
import app.http.ActionConsumer
import user.api.ApiClient
import okhttp3.OkHttpClient
import app.update.UpdateConfig
import app.update.utils.UpdateSettings
import app.update.utils.UpdateUtils
import com.bumptech.glide.CommonUtils
import com.eltetor.app.third.repository.net.AppVersionInfoRequest
import com.eltetor.app.third.repository.net.AppVersionInfoResponse
import com.xuexiang.xupdate.entity.UpdateError
import app.util.ProductAndUpdateHelpers
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class UpdateManager {

    fun initUpdate(application: Application) {
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.MILLISECONDS
        builder.connectTimeout(20000L, unit)
        builder.readTimeout(20000L, unit)
        ActionConsumer.initClient(builder.build())
        val config = UpdateConfig.getInstance()
        // The condition tests a constant empty string, so the first branch runs and update logging
        // is disabled with a minimum priority of 10.
        if (TextUtils.isEmpty("")) {
            ProductAndUpdateHelpers.updateLogEnabled = false
            ProductAndUpdateHelpers.updateLogMinPriority = 10
            ProductAndUpdateHelpers.updateLogTag = ""
        } else {
            ProductAndUpdateHelpers.updateLogEnabled = true
            ProductAndUpdateHelpers.updateLogMinPriority = 0
            ProductAndUpdateHelpers.updateLogTag = ""
        }
        ProductAndUpdateHelpers.logUpdateDebug("设置全局是否只在wifi下进行版本更新检查:false")
        config.onlyWifi = false

        ProductAndUpdateHelpers.logUpdateDebug("设置全局是否使用的是Get请求:false")
        ProductAndUpdateHelpers.logUpdateDebug("设置全局是否是自动版本更新模式:false")
        val info = UpdateUtils.getPackageInfo(application)
        // -1 is sent as the version code when package info cannot be read.
        config.putParam(info?.versionCode ?: -1, "versionCode")
        config.putParam(application.packageName, "appKey")
        config.callbackFactory = MultiPurposeCallback(3)
        UpdateSettings.debug = false
        // With type 0 this helper returns inputs unchanged, accepts every predicate test, and
        // reports consumed errors through CommonUtils.
        val service = MultiRoleHelper(0)
        ProductAndUpdateHelpers.logUpdateDebug("设置全局更新网络请求服务:" + MultiRoleHelper::class.java.canonicalName)
        config.serviceFactory = service
        config.application = application
        UpdateError.init(application)
    }

    fun checkUpdate() {
        val block = UpdateCheckAction
        val request = AppVersionInfoRequest()
        val context = CommonUtils.currentFragmentActivity()
        // versionName stays empty if the lookup throws or yields null, and that empty string is
        // what the filter receives.
        var versionName = ""
        val packageManager = context.applicationContext.packageManager
        try {
            val name = packageManager.getPackageInfo(context.applicationContext.packageName, 0).versionName
            if (name != null) {
                versionName = name
            }
        } catch (e: Exception) {
        }
        // The Ref gives the success and error handlers access to the Disposable, which is stored
        // only once subscribe has returned.
        val ref = Ref.ObjectRef<Disposable?>()
        val single = Helpers.composeWithOne(Helpers.composeWithZero(ApiClient.getUserApi().getAppVersionInfo(request)))
            .concatMapIterable(AppVersionsExtractor)
            .filter(VersionMatchPredicate(versionName))
            .toList()
        // VersionListMapper output is cast unchecked to a list of AppVersion; DelayedTask with 0
        // handles errors.
        ref.element = single.map(VersionListMapper).map { it as List<AppVersionInfoResponse.AppVersion?> }.subscribe(DisposingListConsumer(ref, block), DelayedTask(ref, 0))
    }

}
