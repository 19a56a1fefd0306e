/*
 * Holds one IProductDescription per product family and picks the one that matches a
 * ProductCategory. The six providers are fetched by ARouter path once, when this object is first
 * used, and kept in its fields. providerList holds them in a fixed order for callers that need
 * every family, such as the offline-product lookup. getProductDescription maps each ProductType to
 * its family. Any unlisted type, or a category that RxUtils.isValid rejects, goes to the overseas
 * provider.
 */
package com.welmerex.terminal.product.lib.provider

import app.dialog.RxUtils

import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.router.ARouterManager

object ProductManager {

    /**
     * The cast fails at load time if the path yields a different type or nothing at all.
     */
    private fun loadProvider(path: String): IProductDescription {
        return ARouterManager.getProviderWithPath(path) as IProductDescription
    }

    private val sr120cProvider =
        loadProvider("/product_sr120c/sr120c-product-description-provider")
    private val xr2142tProvider =
        loadProvider("/product_xr2142t/xr2142t-product-description-provider")
    private val sr1041hProvider =
        loadProvider("/product_sr1041h/sr1041h-product-description-provider")
    private val lg6121fProvider =
        loadProvider("/product_lg6121f/lg6121f-product-description-provider")
    private val sr4201saProvider =
        loadProvider("/product_sr4201sa/sr4201sa-product-description-provider")
    private val overseasProvider =
        loadProvider("/product_overseas/overseas-product-description-provider")

    /**
     * This order sets the order of the combined list that ProductProvider.getOfflineProduct
     * returns.
     */
    private val providerList = mutableListOf<IProductDescription>().apply {
        add(sr120cProvider)
        add(xr2142tProvider)
        add(sr1041hProvider)
        add(lg6121fProvider)
        add(sr4201saProvider)
        add(overseasProvider)
    }

    /**
     * Returns the stored list itself, not a copy, so a change made by one caller is seen by every
     * later caller.
     */
    fun getProductDescriptionList() = providerList

    /**
     * For example, ROUTER_SR1021D resolves to sr120cProvider and ROUTER_SR1041EA to
     * sr1041hProvider. Every branch yields a provider, so the result is never null.
     */
    fun getProductDescription(category: ProductCategory) =
        if (RxUtils.isValid(category)) {
            when (category.type) {
                ProductType.ROUTER_SR120C,
                ProductType.ROUTER_SR1021D -> {
                    sr120cProvider
                }
                ProductType.ROUTER_XR2142T,
                ProductType.ROUTER_XR2242T,
                ProductType.ROUTER_SR3101FA_PLUS -> {
                    xr2142tProvider
                }
                ProductType.ROUTER_SR1041H,
                ProductType.ROUTER_SR1041Z,
                ProductType.ROUTER_SR1041EA,
                ProductType.ROUTER_SR1021EA -> {
                    sr1041hProvider
                }
                ProductType.ROUTER_SR4201SA -> {
                    sr4201saProvider
                }
                ProductType.ROUTER_LG6121D,
                ProductType.ROUTER_LG6121F,
                ProductType.ROUTER_LG6851F,
                ProductType.ROUTER_LG6121H,
                ProductType.ROUTER_LG6151M -> {
                    lg6121fProvider
                }
                else -> {
                    overseasProvider
                }
            }
        } else {
            overseasProvider
        }
}
