/*
 * Registers the product description for this router model under a routing path, giving the pages
 * of its main screen and the way to open its mesh view. The routing library finds this class by
 * the path in its annotation. init only keeps the context it is given. The page and mesh calls
 * build new objects on each call.
 */
package com.welmerex.terminal.product.cross.xr2142t.provider

import page.ProductMainPage
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.product.cross.xr2142t.Xr2142tProductHomeFragment
import com.welmerex.terminal.product.cross.xr2142t.Xr2142tProductSettingsFragment
import com.welmerex.terminal.product.cross.xr2142t.Xr2142tProductToolboxFragment
import com.welmerex.terminal.product.cross.xr2142t.view.MeshTopologyActivity
import com.welmerex.terminal.product.lib.provider.AbstractProductDescription

@Route(
    name = "Product Info Service",
    path = "/product_xr2142t/xr2142t-product-description-provider"
)
class X1ProductDescription : AbstractProductDescription() {
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Returns a new list on each call, in the order home, toolbox, settings; the bean argument is
     * not read.
     */
    override fun getProductMainPages(bean: IProductHomeBean): MutableList<ProductMainPage> {
        return arrayListOf<ProductMainPage>(
            Xr2142tProductHomeFragment(),
            Xr2142tProductToolboxFragment(),
            Xr2142tProductSettingsFragment()
        )
    }

    override fun startMesh(activity: BaseWelmeRexActivity) {
        activity.startActivity(Intent(activity, MeshTopologyActivity::class.java))
    }

}
