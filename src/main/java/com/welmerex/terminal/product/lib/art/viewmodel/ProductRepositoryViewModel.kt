package com.welmerex.terminal.product.lib.art.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.IProductProvider
import com.welmerex.terminal.base.provider.ProviderManager
import app.device.ProductSession
import app.device.SmsSession
import app.device.TopologyStore
import device.TopologyTasks
import app.device.WanInfoManager
import ext.needsRefresh
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductRepositoryViewModel : BaseProductViewModel() {

    companion object {
        /**
         * Kept in the companion, so it is shared by all instances for the life of the process.
         */
        var productVersionIgnoredSet: MutableSet<String> = mutableSetOf()
    }

    private var mProductCompositeDisposable: CompositeDisposable? = null

    private val mProductProvider: IProductProvider by lazy {
        ProviderManager.getProductProvider()
    }

    private fun initRepositoryWork(compositeDisposable: CompositeDisposable, productHomeBean: IProductHomeBean) {
        mProductProvider.setProductManagerData(productHomeBean)
        // The product switch happens under the store's lock so other code locking TopologyStore
        // never sees a half-switched product.
        synchronized(TopologyStore) {
            TopologyStore.compositeDisposable.clear()
            TopologyStore.compositeDisposable = compositeDisposable
            // The MAC is kept without colons, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", and
            // the service is looked up by that form.
            TopologyStore.productMac = productMac.replace(":", "")
            TopologyStore.mainRouter = null
            TopologyStore.childRouterCache.clear()
            TopologyStore.clientCache.clear()
            TopologyStore.productCategory = productCategory
            val service = ProductServiceCache.getServiceForMac(TopologyStore.productMac)
            service.wanIp = productWanIp
            service.wanLinkMode = productWanLinkMode
            service.deviceModel = productCategory.productType.deviceModelName
            service.visitorMode = productVisitorMode
            // New LiveData objects are created, so observers still holding the previous ones get
            // no updates for the new product.
            TopologyStore.topologyLiveData = MutableLiveData()
            TopologyStore.mainRouterLiveData = MutableLiveData()
            TopologyStore.childRouterLiveData = MutableLiveData()
            TopologyStore.clientLiveData = MutableLiveData()
            // Taken from the service instead of created, so the store and the service share one
            // object.
            TopologyStore.clientConnectStateLiveData =
                ProductServiceCache.getServiceForMac(TopologyStore.productMac).clientConnectStateLiveData
        }
        SmsSession.setSession(compositeDisposable, productMac)
        WanInfoManager.setSession(compositeDisposable, productMac)
        ProductSession.setSession(compositeDisposable, productMac)
    }

    private fun startRepositoryWork() {
        mProductCompositeDisposable?.clear()
        synchronized(TopologyStore) {
            TopologyStore.queryTopology()
            com.bumptech.glide.c.postDelayedAction(10000L, TopologyTasks.refreshTask)
            TopologyStore.queryChildRouters()
            TopologyStore.queryClients()
        }

        // These five router types get SMS clearing; every other type gets the product session and
        // WAN loading below. Keep this list in step with updateRepositoryWork.
        if (productType == ProductType.ROUTER_LG6121F || productType == ProductType.ROUTER_LG6851F || productType == ProductType.ROUTER_LG6121D || productType == ProductType.ROUTER_LG6121H
            || productType == ProductType.ROUTER_LG6151M
        ) {
            SmsSession.scheduleClear()
        }

        if (productType !in listOf(ProductType.ROUTER_LG6121F, ProductType.ROUTER_LG6851F, ProductType.ROUTER_LG6121D, ProductType.ROUTER_LG6121H, ProductType.ROUTER_LG6151M)) {
            if (needsRefresh(productCategory)) {
                ProductSession.scheduleClear()
            }
            com.bumptech.glide.c.postDelayedAction(2000L) {
                synchronized(WanInfoManager) {
                    WanInfoManager.loadWan(WanInfoManager.disposables)
                }
            }
        }
    }

    private fun stopRepositoryWork() {
        TopologyStore.compositeDisposable.clear()
        SmsSession.disposables.clear()
        WanInfoManager.disposables.clear()
        ProductSession.disposables.clear()
    }

    /**
     * Unlike initRepositoryWork, this keeps the existing containers and LiveData objects and does
     * not lock TopologyStore; only product identity and service fields change.
     */
    private fun updateRepositoryWork(productHomeBean: IProductHomeBean) {
        mProductProvider.setProductManagerData(productHomeBean)
        TopologyStore.productMac = productMac.replace(":", "")
        TopologyStore.mainRouter = null
        TopologyStore.childRouterCache.clear()
        TopologyStore.clientCache.clear()
        TopologyStore.productCategory = productCategory
        val service = ProductServiceCache.getServiceForMac(TopologyStore.productMac)
        service.wanIp = productWanIp
        service.wanLinkMode = productWanLinkMode
        service.deviceModel = productCategory.productType.deviceModelName
        service.visitorMode = productVisitorMode
        TopologyStore.clientConnectStateLiveData =
            ProductServiceCache.getServiceForMac(TopologyStore.productMac).clientConnectStateLiveData
        if (productType == ProductType.ROUTER_LG6121F || productType == ProductType.ROUTER_LG6851F || productType == ProductType.ROUTER_LG6121D || productType == ProductType.ROUTER_LG6121H
            || productType == ProductType.ROUTER_LG6151M
        ) {
            SmsSession.productMac = productMac.replace(":", "")
        }
        WanInfoManager.productMac = productMac.replace(":", "")
        ProductSession.productMac = productMac.replace(":", "")
    }

    @Synchronized
    fun initWork(compositeDisposable: CompositeDisposable = CompositeDisposable(), productHomeBean: IProductHomeBean) {
        mProductCompositeDisposable?.clear()
        mProductCompositeDisposable = compositeDisposable
        initRepositoryWork(compositeDisposable, productHomeBean)
    }

    /**
     * startWork registers the visitor-mode network check again, whereas startWorkWithFunctionPage
     * leaves it unregistered after stopWork.
     */
    fun renewWorkWithFunctionPage(productHomeBean: IProductHomeBean) {
        stopRepositoryWork()
        updateRepositoryWork(productHomeBean)
        startWork()
    }

    @Synchronized
    fun startWork() {
        mProductCompositeDisposable?.clear()
        registerVisitorModeNetworkChanged()
        startRepositoryWork()
    }

    fun startWorkWithFunctionPage(productHomeBean: IProductHomeBean) {
        stopWork()
        updateRepositoryWork(productHomeBean)
        startRepositoryWork()
    }

    @Synchronized
    fun stopWork() {
        mProductCompositeDisposable?.clear()
        unregisterVisitorModeNetworkChanged()
        stopRepositoryWork()
    }
}
