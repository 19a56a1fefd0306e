/*
 * Wraps the ARouter singleton: looks up providers by class or by route path, and hands out the
 * instance cached when the object is first used.
 */
package com.welmerex.terminal.base.router

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

object ARouterManager {
    private var router: ARouter = ARouter.getInstance()
    /**
     * 获取Provider
     */
    fun <T : IProvider> getProvider(clazz: Class<T>): T {
        return ARouter.getInstance().navigation(clazz)
    }

    fun <T> getProviderWithPath(path: String): T {
        // Throws a NullPointerException when navigation yields null.
        return (ARouter.getInstance().build(path).navigation() as? T)!!
    }

    fun getRouter():ARouter{
        return router
    }

}
