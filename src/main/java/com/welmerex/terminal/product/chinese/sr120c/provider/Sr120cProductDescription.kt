/*
 * Registers the SR120C product description with ARouter. The description supplies the SR120C's
 * three main page fragments and starts the mesh search screen. The host calls init with a Context,
 * and that Context is kept in a nullable field.
 */
package com.welmerex.terminal.product.chinese.sr120c.provider

import page.ProductMainPage
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.product.chinese.sr120c.Sr120cProductHomeFragment
import com.welmerex.terminal.product.chinese.sr120c.Sr120cProductSettingsFragment
import com.welmerex.terminal.product.chinese.sr120c.Sr120cProductToolboxFragment
import com.welmerex.terminal.product.chinese.sr120c.view.SearchChildRouterActivity
import com.welmerex.terminal.product.lib.provider.AbstractProductDescription

/**
 * Other modules find this provider by this exact path string, so the path must stay unchanged.
 */
@Route(path = "/product_sr120c/sr120c-product-description-provider", name = "Product Info Service")
class Sr120cProductDescription : AbstractProductDescription() {

    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    /**
     * Each call builds a new list of new fragment instances. The order of the adds (home, toolbox,
     * settings) is the order of the pages.
     */
    override fun getProductMainPages(bean: IProductHomeBean): MutableList<ProductMainPage> {
        val listOf = mutableListOf<ProductMainPage>()
        listOf.add(Sr120cProductHomeFragment())
        listOf.add(Sr120cProductToolboxFragment())
        listOf.add(Sr120cProductSettingsFragment())
        return listOf
    }

    /**
     * Opens SearchChildRouterActivity from the given activity with an explicit intent that carries
     * no extras.
     */
    override fun startMesh(activity: BaseWelmeRexActivity) {
        activity.startActivity(Intent(activity, SearchChildRouterActivity::class.java))
    }

}
