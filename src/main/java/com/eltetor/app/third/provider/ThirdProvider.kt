/*
 * Serves the third-party service interface, registered as an ARouter route, by handing each call
 * to entries in static registries: update managers for the about page and update checks,
 * user-protocol dialogs for agreement prompts, and push initializers for the client id. Each loop
 * visits its registry in order and wraps every entry in its own try, so a Throwable from one entry
 * is swallowed and the next still runs. With an empty registry the call does nothing.
 */
package com.eltetor.app.third.provider

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.CommonUtils
import com.eltetor.app.third.chinese.app.AppAboutActivity
import com.eltetor.app.third.view.UserProtocolActivity
import com.welmerex.terminal.base.provider.IThirdProvider
import com.igexin.sdk.PushManager
import registry.InitializerRegistry
import registry.PushInitializerRegistry
import registry.UserProtocolRegistry
import app.about.Helpers

/**
 * 第三方依赖服务
 */
@Route(name = "Third Lib Info Service", path = "/third/third-provider")
class ThirdProvider : IThirdProvider {

    /**
     * Null until init runs; init may also store null.
     */
    private var context: Context? = null
    override fun init(context: Context?) {
        this.context = context
    }

    override fun startAppAbout() {
        // the about page is opened once for every registered update manager
        for (updateManager in InitializerRegistry.updateManagers) {
            try {
                // Starts from the current activity, not the context stored by init. Any failure to
                // start the activity is dropped.
                Helpers.startActivityOf(CommonUtils.currentFragmentActivity(), AppAboutActivity::class.java)
            }catch (e:Throwable){
                // ignore
            }
        }
    }

    override fun checkAppUpdate() {
        // Managers check in registry order, and one failing does not stop the rest.
        for (updateManager in InitializerRegistry.updateManagers) {
            try {
                updateManager.checkUpdate()
            }catch (e:Throwable){
                // ignore
            }
        }
    }

    override fun startUserAgreement(context: Context) {
        UserProtocolActivity.startActivityOfUserProtocol(context)
    }

    override fun startUserPrivacyPolicy(context: Context) {
        UserProtocolActivity.startActivityOfPrivacyPolicy(context)
    }

    override fun checkUserProtocol(agree: (Boolean) -> Unit) {
        // The agree callback is passed to every registered dialog, so with an empty registry
        // nothing ever calls it.
        for (item in UserProtocolRegistry.dialogs) {
            try {
                item.showUserProtocolDialog(agree)
            }catch (e:Throwable){
                // ignore
            }
        }
    }

    override fun checkUserUpdateProtocol(agree: (Boolean) -> Unit) {
        for (item in UserProtocolRegistry.dialogs) {
            try {
                item.showProtocolUpdateDialog(agree)
            }catch (e:Throwable){
                // ignore
            }
        }
    }

    /**
     * Always reports a build that is not the Google Play version.
     */
    override fun isGooglePlayVersion(): Boolean {
         return false
    }

    override fun getPushClientId(app: Application): String? {
        var rs:String? = null
        // Each initializer that doesn't throw overwrites rs, so the result comes from the last one
        // to succeed, and it stays null if the registry is empty or every call throws.
        for (item in PushInitializerRegistry.initializers){
            try {
                rs = item.run {
                    PushManager.getInstance().getClientid(app)
                    // The run block's value is this second call, and the first call's result is
                    // discarded.
                    PushManager.getInstance().getClientid(app)
                }
            }catch (e:Throwable){
                // ignore
            }
        }
        return rs
    }

    override fun setUserId(id: String) {
    }
}
