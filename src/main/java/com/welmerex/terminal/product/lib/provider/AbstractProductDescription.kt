/*
 * Base IProductDescription whose overrides do nothing. The page and offline-device lookups return
 * new empty lists, and the two start calls return without effect, so a subclass overrides only
 * what it supports.
 */
package com.welmerex.terminal.product.lib.provider

import page.ProductMainPage
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.model.IProductFunctionDescription
import com.welmerex.terminal.base.provider.IHomeDeviceInfo
import com.welmerex.terminal.base.provider.IProductHomeBean

abstract class AbstractProductDescription : IProductDescription {

    /**
     * A new list is built on each call, so callers may add to it.
     */
    override fun getProductMainPages(bean: IProductHomeBean): MutableList<ProductMainPage> {
        return mutableListOf()
    }

    override fun getOfflineProduct(): MutableList<IHomeDeviceInfo> {
        return mutableListOf()
    }

    override fun startFunctionPage(function: IProductFunctionDescription) {
    }

    override fun startMesh(activity: BaseWelmeRexActivity) {
    }

}
