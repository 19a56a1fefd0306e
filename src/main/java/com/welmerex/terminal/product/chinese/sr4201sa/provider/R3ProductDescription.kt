/*
 * Registers, through an ARouter route, a product description that the shared product framework can
 * look up to get this router's main pages and open its mesh view. It returns three newly created
 * page fragments in a fixed order and launches the mesh topology screen from an activity the
 * caller supplies.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.provider

import page.ProductMainPage
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.product.chinese.sr4201sa.Sr4201saProductHomeFragment
import com.welmerex.terminal.product.chinese.sr4201sa.Sr4201saProductSettingsFragment
import com.welmerex.terminal.product.chinese.sr4201sa.Sr4201saProductToolboxFragment
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTopologyActivity
import com.welmerex.terminal.product.lib.provider.AbstractProductDescription

/**
 * Router product description.
 */
@Route(path = "/product_sr4201sa/sr4201sa-product-description-provider", name = "Product Info Service")
class R3ProductDescription : AbstractProductDescription() {

    /**
     * Set by init and stays null until init has run.
     */
    private var context: Context? = null

    /**
     * Builds a new list with new fragment instances on every call, so the caller owns them; pages
     * come back in the order home, toolbox, settings.
     */
    override fun getProductMainPages(bean: IProductHomeBean): MutableList<ProductMainPage> {

        val pages = mutableListOf<ProductMainPage>()

        pages.add(
            Sr4201saProductHomeFragment()
        )
        pages.add(
            Sr4201saProductToolboxFragment()
        )
        pages.add(
            Sr4201saProductSettingsFragment()
        )
        return pages
    }

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Opens the mesh topology screen with an explicit intent, using the given activity as the
     * launch context.
     */
    override fun startMesh(activity: BaseWelmeRexActivity) {
        val intent = Intent(activity, MeshTopologyActivity::class.java)
        activity.startActivity(intent)
    }
}
