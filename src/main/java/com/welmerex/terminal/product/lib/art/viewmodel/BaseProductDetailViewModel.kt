/*
 * Builds the detail bean for a MAC by searching the main router and then the cached child routers
 * in TopologyStore. The result goes into a private field, which the overridden property's getter
 * returns. Its setter writes both that field and its own backing field.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.welmerex.terminal.product.lib.art.model.ProductDetailViewBean
import app.device.TopologyStore
import app.dialog.RxUtils
import app.callbacks2.MacAddressUtils

open class BaseProductDetailViewModel : BaseProductViewModel() {

    /**
     * Set by findProduct or by the property setter; if no router matches, findProduct leaves the
     * previous value in place.
     */
    private var productDetailViewBeanField: ProductDetailViewBean? = null

    final override fun findProduct(productMac: String) {
        TopologyStore.mainRouter?.let {
            // A match passes true here and false for child routers; the stored MAC has its colons
            // stripped, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
            if (MacAddressUtils.macAddressEquals(productMac, it.mac)) {
                productDetailViewBeanField =
                    ProductDetailViewBean(
                        MacAddressUtils.stripColons(it.mac),
                        RxUtils.getProductCategory(it.deviceType, it.areaCode),
                        it.name,
                        true,
                        isOnline(it.netState)
                    ).also { bean ->
                        bean.routerIp = it.wanIp
                        bean.uploadSpeed = it.upSpeed
                        bean.downloadSpeed = it.downSpeed
                        bean.joinUpTime = it.upTime
                        bean.wanLinkMode = it.wanLinkMode
                        // The main router takes accessType from addressType, while child routers
                        // use childRouterAccessType.
                        bean.accessType = it.addressType
                    }
            }
        }
        // map is used only for its side effect; any child match overwrites a main router match,
        // and with several matching children the last one wins.
        TopologyStore.getCachedChilds().filter { childRouter ->
            MacAddressUtils.macAddressEquals(productMac, childRouter.mac)
        }.map { childRouter ->
            productDetailViewBeanField = ProductDetailViewBean(
                MacAddressUtils.stripColons(childRouter.mac),
                RxUtils.getProductCategory(childRouter.deviceType, childRouter.areaCode),
                childRouter.name,
                false,
                isOnline(childRouter.netState)
            ).also { bean ->
                bean.routerIp = childRouter.wanIp
                bean.uploadSpeed = childRouter.upSpeed
                bean.downloadSpeed = childRouter.downSpeed
                bean.joinUpTime = childRouter.upTime
                bean.accessType = childRouter.childRouterAccessType
                bean.childRouterDeviceId = childRouter.routerDeviceID
                bean.childRouterAccessType = childRouter.childRouterAccessType
            }
        }
    }

    /**
     * The getter ignores the backing field and always returns productDetailViewBeanField.
     */
    override var productDetailViewBean: ProductDetailViewBean? = null
        get() {
        return productDetailViewBeanField
    }

    set(productDetailViewBean) {
        field = productDetailViewBean
        productDetailViewBeanField = productDetailViewBean
    }

}
