/*
 * Routed ARouter service that answers product questions for the app: icons for a device model, the
 * main pages for a home bean, offline products, and starting function or mesh pages. Most calls
 * turn a model and area into a ProductCategory with RxUtils.getProductCategory, then hand off to
 * the IProductDescription that ProductManager picks for it. getProductMainPages first writes the
 * bean into ProductRuntimeState and ProductMemoryState through setProductManagerData, so both
 * shared objects hold the current product. clearProductManagerData resets both objects to empty
 * strings, with "false" for the flags.
 */
package com.welmerex.terminal.product.lib.provider

import product.state.ProductMemoryState
import page.ProductMainPage
import app.dialog.RxUtils


import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.IProductFunctionDescription
import com.welmerex.terminal.base.provider.IHomeDeviceInfo
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.IProductProvider
import com.welmerex.terminal.product.lib.R

import app.util.ProductAndUpdateHelpers

import product.state.ProductRuntimeState

/**
 * ARouter looks this service up by this path.
 */
@Route(
    path = "/a/welmerex-device-provider",
    name = "Product Action Service"
)
class ProductProvider : IProductProvider {

    /**
     * Stored by init; no method shown here reads it.
     */
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Looks up the category with an empty area code, then asks
     * ProductAndUpdateHelpers.productPhoto for the image of that category.
     */
    override fun getProductRealIcon(deviceModel: String): Int {
        return ProductAndUpdateHelpers.productPhoto(
            RxUtils.getProductCategory(
                deviceModel, ""
            )
        )
    }

    /**
     * Maps the model's ProductType straight to a drawable, also with an empty area code. Several
     * types share one image; for example, ROUTER_SR120A reuses the sr1041h image and
     * ROUTER_LG6151M the lg6851f image. Any type not listed gets the default image.
     */
    override fun getProductIconSimulated(deviceModel: String): Int {
        return when (RxUtils.getProductCategory(deviceModel, "").type) {
            ProductType.ROUTER_HG3143F -> R.drawable.device_router_hg3143f_real
            ProductType.ROUTER_HG6144F,
            ProductType.ROUTER_HG6145F1,
            ProductType.ROUTER_HG6145F3 -> R.drawable.device_router_hg6145f_real
            ProductType.ROUTER_SR120A -> R.drawable.device_router_sr1041h_simulated
            ProductType.ROUTER_SR120C,
            ProductType.ROUTER_SR120CC,
            ProductType.ROUTER_SR1021D -> R.drawable.device_router_sr120c_simulated
            ProductType.ROUTER_XR2142T,
            ProductType.ROUTER_XR2242T -> R.drawable.device_router_xr2142t_simulated
            ProductType.ROUTER_SR3101FA_PLUS -> R.drawable.device_router_sr3101fa_plus_simulated
            ProductType.ROUTER_SR4201SA -> R.drawable.device_router_sr4201sa_simulated
            ProductType.ROUTER_SR1021E,
            ProductType.ROUTER_SR1021Y,
            ProductType.ROUTER_SR1021F,
            ProductType.ROUTER_SR1021EA -> R.drawable.device_router_sr1021e_simulated
            ProductType.ROUTER_SR1041E,
            ProductType.ROUTER_SR1041EA,
            ProductType.ROUTER_SR1041H,
            ProductType.ROUTER_SR1041Y,
            ProductType.ROUTER_SR1041Z -> R.drawable.device_router_sr1041h_simulated
            ProductType.ROUTER_SR1041F -> R.drawable.device_router_sr1041f_simulated
            ProductType.ROUTER_LG6121F -> R.drawable.device_router_lg6121f_simulated
            ProductType.ROUTER_LG6851F -> R.drawable.device_router_lg6851f_simulated
            ProductType.ROUTER_LG6121D -> R.drawable.device_router_lg6121d_simulated
            ProductType.ROUTER_LG6121H -> R.drawable.device_router_lg6121f_simulated
            ProductType.ROUTER_LG6151M -> R.drawable.device_router_lg6851f_simulated
            ProductType.ROUTER_HG6145F -> R.drawable.device_router_hg6145f_simulated
            else -> R.drawable.device_router_default_simulated
        }
    }

    override fun getProductMainPages(bean: IProductHomeBean): MutableList<ProductMainPage> {
        // This must run first. It yields the category from the bean's type and area, and it leaves
        // both state objects holding this product when the pages are built.
        val category = setProductManagerData(bean)

        val productDescription = ProductManager.getProductDescription(category)

        return productDescription?.getProductMainPages(bean) ?: mutableListOf()
    }

    /**
     * Resets both state objects field by field. The flags are kept as text, so they go back to
     * "false" rather than empty, matching the toString() form that setProductManagerData writes.
     */
    override fun clearProductManagerData() {
        ProductRuntimeState.productMac = ""
        ProductRuntimeState.productType = ""
        ProductRuntimeState.productArea = ""
        ProductRuntimeState.productLocalName = ""
        ProductRuntimeState.productPlatformName = ""
        ProductRuntimeState.productOnline = "false"
        ProductRuntimeState.productWanIp = ""
        ProductRuntimeState.productWanLinkMode = ""
        ProductRuntimeState.productVisitorMode = "false"

        ProductMemoryState.productMac = ""
        ProductMemoryState.productType = ""
        ProductMemoryState.productArea = ""
        ProductMemoryState.productLocalName = ""
        ProductMemoryState.productPlatformName = ""
        ProductMemoryState.productOnline = "false"
        ProductMemoryState.productWanIp = ""
        ProductMemoryState.productWanLinkMode = ""
        ProductMemoryState.productVisitorMode = "false"
    }

    /**
     * Copies the bean into ProductRuntimeState and mirrors the same values into ProductMemoryState.
     */
    override fun setProductManagerData(bean: IProductHomeBean): ProductCategory {
        ProductRuntimeState.productMac = bean.productMac
        ProductRuntimeState.productType = bean.productType
        ProductRuntimeState.productArea = bean.productArea
        // A null local name is stored as an empty string, the same value clearProductManagerData
        // uses.
        ProductRuntimeState.productLocalName = bean.productLocalName ?: ""
        ProductRuntimeState.productPlatformName =
            bean.productPlatformName
        // The online and visitor flags are stored as the toString() text of the bean's values.
        ProductRuntimeState.productOnline = bean.productOnline.toString()
        ProductRuntimeState.productWanIp = bean.productWanIp
        ProductRuntimeState.productWanLinkMode =
            bean.productWanLinkMode
        ProductRuntimeState.productVisitorMode = bean.productVisitorMode.toString()

        ProductMemoryState.productMac = bean.productMac
        ProductMemoryState.productType = bean.productType
        ProductMemoryState.productArea = bean.productArea
        ProductMemoryState.productLocalName = bean.productLocalName ?: ""
        ProductMemoryState.productPlatformName = bean.productPlatformName
        ProductMemoryState.productOnline = bean.productOnline.toString()
        ProductMemoryState.productWanIp = bean.productWanIp
        ProductMemoryState.productWanLinkMode = bean.productWanLinkMode
        ProductMemoryState.productVisitorMode = bean.productVisitorMode.toString()

        // The category comes from the type and area just stored in ProductMemoryState, so it
        // matches this bean.
        return RxUtils.getProductCategory(
            ProductMemoryState.productType,
            ProductMemoryState.productArea
        )
    }

    /**
     * Gathers every family's offline products into one new list in providerList order; a family
     * with none adds nothing.
     */
    override fun getOfflineProduct(): MutableList<IHomeDeviceInfo> {
        return mutableListOf<IHomeDeviceInfo>().apply {
            ProductManager.getProductDescriptionList().forEach {
                addAll(it.getOfflineProduct())
            }
        }
    }

    /**
     * Unlike getProductMainPages, this picks the description from the function's home device model
     * and area code and leaves the shared state untouched.
     */
    override fun startFunctionPage(function: IProductFunctionDescription) {
        val category = RxUtils.getProductCategory(
            function.homeDevice.deviceModel,
            function.homeDevice.areaCode
        )
        val productDescription = ProductManager.getProductDescription(category)
        productDescription?.startFunctionPage(function)
    }

    /**
     * The caller supplies the category directly, and the chosen description's startMesh receives
     * only the activity.
     */
    override fun startMesh(activity: BaseWelmeRexActivity, category: ProductCategory) {
        val productDescription = ProductManager.getProductDescription(category)
        productDescription?.startMesh(activity)
    }

}
