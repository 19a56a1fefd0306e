/*
 * Registers an ARouter provider for the lg6121f product that hands out its main pages and opens
 * its function pages. Opening a function page first posts a Start page event on the shared task
 * executor, then maps the function to an activity and starts it from the current fragment
 * activity.
 */
package com.welmerex.terminal.product.chinese.lg6121f.provider

import page.ProductMainPage
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.welmerex.terminal.base.model.IProductFunctionDescription
import com.welmerex.terminal.base.model.ProductFunction
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.toProductHomeBean
import com.welmerex.terminal.product.chinese.lg6121f.Lg6121fProductHomeFragment
import com.welmerex.terminal.product.chinese.lg6121f.Lg6121fProductSettingsFragment
import com.welmerex.terminal.product.chinese.lg6121f.Lg6121fProductToolboxFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficManagerActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageManagerActivity
import com.welmerex.terminal.product.lib.event.ProductFunctionPageEvent
import com.welmerex.terminal.product.lib.event.ProductFunctionPageShowState
import com.welmerex.terminal.product.lib.provider.AbstractProductDescription
import app.event.TaskExecutorHolder
import java.io.Serializable

/**
 * ARouter registers the class under this path, so callers get the provider by looking the path up.
 */
@Route(
    path = "/product_lg6121f/lg6121f-product-description-provider",
    name = "Product Info Service"
)
class Lg6121fProductDescription : AbstractProductDescription() {
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Builds a fresh list of new fragment instances on each call, always in the order home,
     * toolbox, settings.
     */
    override fun getProductMainPages(bean: IProductHomeBean): MutableList<ProductMainPage> {
        val pages: MutableList<ProductMainPage> = ArrayList()
        pages.add(Lg6121fProductHomeFragment())
        pages.add(Lg6121fProductToolboxFragment())
        pages.add(Lg6121fProductSettingsFragment())
        return pages
    }

    override fun startFunctionPage(function: IProductFunctionDescription) {
        // The Start event is posted before the function is checked, so it goes out even when the
        // method returns early for a function with no page here.
        TaskExecutorHolder.executor.post(
            ProductFunctionPageEvent(
                function.homeDevice.toProductHomeBean(),
                ProductFunctionPageShowState.Start
            )
        )
        // Each pair becomes a Serializable intent extra; here a single extra whose key and value
        // are the same flag string.
        val pairs = arrayOf<Pair<String, Serializable>>("FunctionFlag" to "FunctionFlag")
        val clz = when (function.function) {
            ProductFunction.CellularTrafficManager -> CellularTrafficManagerActivity::class.java
            ProductFunction.SmsMessage -> SmsMessageManagerActivity::class.java
            else -> return
        }
        // The intent is built on and started from the current fragment activity, not from the
        // context kept by init.
        val appContext = com.bumptech.glide.CommonUtils.currentFragmentActivity()
        val intent = Intent(appContext, clz)
        for (pair in pairs) {
            intent.putExtra(pair.first, pair.second)
        }
        appContext.startActivity(intent)
    }
}
