/*
 * Tells the product framework which main pages and which mesh screen to use for overseas routers,
 * and is registered under the ARouter path in its @Route annotation so it can be looked up by that
 * path. getProductMainPages chooses by the bean's model name string, while startMesh chooses by
 * the enum held in AbsProductAbsViewModel.productType. XR2142T and XR2242T therefore get Xr2142t
 * screens in both places only when those two sources agree. The context field stays null until
 * init stores one.
 */
package com.welmerex.terminal.product.overseas.provider

import page.ProductMainPage
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.product.cross.xr2142t.Xr2142tProductHomeFragment
import com.welmerex.terminal.product.cross.xr2142t.Xr2142tProductSettingsFragment
import com.welmerex.terminal.product.cross.xr2142t.Xr2142tProductToolboxFragment
import com.welmerex.terminal.product.cross.xr2142t.view.MeshTopologyActivity
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.provider.AbstractProductDescription
import com.welmerex.terminal.product.overseas.OverseasProductHomeFragment
import com.welmerex.terminal.product.overseas.OverseasProductSettingsFragment
import com.welmerex.terminal.product.overseas.OverseasProductToolboxFragment
import com.welmerex.terminal.product.overseas.view.SearchChildRouterActivity

@Route(
    path = "/product_overseas/overseas-product-description-provider",
    name = "Product Info Service",
)
class OverseasProductDescription : AbstractProductDescription() {

    var context: Context? = null

    /**
     * Builds a new list on every call, always ordered home, toolbox, settings. For example, a bean
     * whose productType equals ROUTER_XR2242T.deviceModelName gets the three Xr2142t fragments,
     * and any other string gets the overseas ones.
     */
    override fun getProductMainPages(bean: IProductHomeBean): MutableList<ProductMainPage> {
        return when (bean.productType) {
            ProductType.ROUTER_XR2142T.deviceModelName, ProductType.ROUTER_XR2242T.deviceModelName -> {
                mutableListOf<ProductMainPage>().apply {
                    add(Xr2142tProductHomeFragment())
                    add(Xr2142tProductToolboxFragment())
                    add(Xr2142tProductSettingsFragment())
                }
            }
            else -> {
                mutableListOf<ProductMainPage>().apply {
                    add(OverseasProductHomeFragment())
                    add(OverseasProductToolboxFragment())
                    add(OverseasProductSettingsFragment())
                }
            }
        }
    }

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Launches from the passed activity rather than returning a page: XR2142T and XR2242T open
     * MeshTopologyActivity, and every other type opens SearchChildRouterActivity.
     */
    override fun startMesh(activity: BaseWelmeRexActivity) {
        when (AbsProductAbsViewModel.productType) {
            ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T -> {
                activity.startActivity(Intent(activity, MeshTopologyActivity::class.java))
            }
            else -> {
                activity.startActivity(Intent(activity, SearchChildRouterActivity::class.java))
            }
        }

    }

}
