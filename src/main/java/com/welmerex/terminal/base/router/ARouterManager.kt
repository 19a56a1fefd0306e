package com.welmerex.terminal.base.router

import com.alibaba.android.arouter.facade.template.IProvider
import e.a

object ARouterManager {
    private var router: a = a.b()
    /**
     * 获取Provider
     */
    fun <T : IProvider> getProvider(clazz: Class<T>): T {
        return a.c(clazz)
    }

    fun <T> getProviderWithPath(path: String): T {
        return (a.a(path).navigation() as? T)!!
    }

    fun getRouter():a{
        return router
    }

}
