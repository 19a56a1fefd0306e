/*
 * Registers an sr1041h product description service with ARouter and supplies its three main pages,
 * built as new fragment instances on each request. init only stores the context, and page building
 * does not read it.
 */
package com.welmerex.terminal.product.chinese.sr1041h.provider

import page.ProductMainPage
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.product.chinese.sr1041h.Sr1041hProductHomeFragment
import com.welmerex.terminal.product.chinese.sr1041h.Sr1041hProductSettingsFragment
import com.welmerex.terminal.product.chinese.sr1041h.Sr1041hProductToolboxFragment
import com.welmerex.terminal.product.lib.provider.AbstractProductDescription

/**
 * ARouter resolves this provider by its path string, so any lookup must use exactly this path.
 */
@Route(name = "Product Info Service", path = "/product_sr1041h/sr1041h-product-description-provider")
class Sr1041hProductDescription : AbstractProductDescription() {

    private var context: Context? = null
    /**
     * Returns a new mutable list on each call, in the order home, toolbox, settings; the bean
     * argument is not read.
     */
    override fun getProductMainPages(bean: IProductHomeBean): MutableList<ProductMainPage> {
        return ArrayList<ProductMainPage>().apply {
            //产品主页
            add(Sr1041hProductHomeFragment())
            //产品工具箱
            add(Sr1041hProductToolboxFragment())
            //产品配置
            add(Sr1041hProductSettingsFragment())
        }
    }

    /**
     * Stores the given context, which may be null.
     */
    override fun init(context: Context?) {
        this.context = context
    }
}
