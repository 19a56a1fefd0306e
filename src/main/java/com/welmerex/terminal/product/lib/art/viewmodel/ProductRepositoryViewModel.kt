/*
 * Drives background loading for the selected product. initWork binds a CompositeDisposable and
 * resets the shared TopologyStore, SmsSession, WanInfoManager and ProductSession state to the
 * product's MAC. startWork turns on the visitor network watch and starts the queries, while
 * stopWork clears all of them. The calls run in the order initWork, startWork, stopWork. The two
 * function-page methods switch product in place without replacing the disposable or LiveData. Five
 * router types schedule SMS clearing instead of the product-session and WAN loading.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.IProductProvider
import com.welmerex.terminal.base.provider.ProviderManager
import app.device.ProductSession
import app.device.SmsSession
import app.device.TopologyStore
import app.device.ProductTask
import app.device.WanInfoManager
import app.dialog.RxUtils
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductRepositoryViewModel : BaseProductViewModel() {

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and outlives any one view
         * model.
         */
        var productVersionIgnoredSet: MutableSet<String> = mutableSetOf()
    }

    /**
     * The disposable last passed to initWork, which is also installed as TopologyStore.disposables
     * and handed to the three sessions.
     */
    private var mProductCompositeDisposable: CompositeDisposable? = null

    private val mProductProvider: IProductProvider by lazy {
        ProviderManager.getProductProvider()
    }

    private fun initRepositoryWork(compositeDisposable: CompositeDisposable, productHomeBean: IProductHomeBean) {
        mProductProvider.setProductManagerData(productHomeBean)
        // Locks on TopologyStore, as startRepositoryWork does, so this reset cannot interleave
        // with its queries.
        synchronized(TopologyStore) {
            // Clearing before replacing cancels the previous product's subscriptions.
            TopologyStore.disposables.clear()
            TopologyStore.disposables = compositeDisposable
            // The colon-free MAC is the key passed to ProductServiceCache.getServiceForMac below.
            TopologyStore.productMac = getProductMac().replace(":", "")
            TopologyStore.mainRouter = null
            TopologyStore.getCachedChilds().clear()
            TopologyStore.cachedDevices.clear()
            TopologyStore.productCategory = getProductCategory()
            val service = ProductServiceCache.getServiceForMac(TopologyStore.productMac)
            service.setWanIp(getProductWanIp())
            service.setWanLinkMode(getProductWanLinkMode())
            service.setDeviceModel(getProductCategory().type.deviceModelName)
            service.setVisitorMode(getProductVisitorMode())
            // New LiveData instances; observers still attached to the old ones stop getting
            // updates.
            TopologyStore.routerOnline = MutableLiveData()
            TopologyStore.fiLinkState = MutableLiveData()
            TopologyStore.loading = MutableLiveData()
            TopologyStore.refreshState = MutableLiveData()
            // connectState reuses the service's LiveData instead of a new one, so its observers
            // follow that service.
            TopologyStore.connectState =
                ProductServiceCache.getServiceForMac(TopologyStore.productMac).clientConnectStateLiveData
        }
        SmsSession.setSession(compositeDisposable, getProductMac())
        WanInfoManager.setSession(compositeDisposable, getProductMac())
        ProductSession.setSession(compositeDisposable, getProductMac())
    }

    private fun startRepositoryWork() {
        // clear() disposes running subscriptions but, unlike dispose(), keeps the container usable
        // for new work.
        mProductCompositeDisposable?.clear()
        synchronized(TopologyStore) {
            TopologyStore.queryTopology()
            // The topology task runs 10000 ms, i.e. 10 s, after the first topology query.
            com.bumptech.glide.CommonUtils.postDelayedAction(10000L) { ProductTask.topologyTask() }
            TopologyStore.queryDeviceUpdateInfo()
            TopologyStore.queryUserDevice()
        }

        if (getProductType() == ProductType.ROUTER_LG6121F || getProductType() == ProductType.ROUTER_LG6851F || getProductType() == ProductType.ROUTER_LG6121D || getProductType() == ProductType.ROUTER_LG6121H
            || getProductType() == ProductType.ROUTER_LG6151M
        ) {
            SmsSession.scheduleClear()
        }

        // Every other type schedules product-session clearing when the category is valid, then
        // loads WAN info 2 s later under the WanInfoManager lock.
        if (getProductType() !in listOf(ProductType.ROUTER_LG6121F, ProductType.ROUTER_LG6851F, ProductType.ROUTER_LG6121D, ProductType.ROUTER_LG6121H, ProductType.ROUTER_LG6151M)) {
            if (RxUtils.isValid(getProductCategory())) {
                ProductSession.scheduleClear()
            }
            com.bumptech.glide.CommonUtils.postDelayedAction(2000L) {
                synchronized(WanInfoManager) {
                    WanInfoManager.loadWanInfo(WanInfoManager.disposables)
                }
            }
        }
    }

    /**
     * Clears each store's subscriptions; clear() keeps the containers usable, so a later start can
     * add to them again.
     */
    private fun stopRepositoryWork() {
        TopologyStore.disposables.clear()
        SmsSession.disposables.clear()
        WanInfoManager.disposables.clear()
        ProductSession.disposables.clear()
    }

    /**
     * Re-points the stores at a new MAC without the lock and without replacing disposables or
     * LiveData, so existing observers keep working.
     */
    private fun updateRepositoryWork(productHomeBean: IProductHomeBean) {
        mProductProvider.setProductManagerData(productHomeBean)
        TopologyStore.productMac = getProductMac().replace(":", "")
        TopologyStore.mainRouter = null
        TopologyStore.getCachedChilds().clear()
        TopologyStore.cachedDevices.clear()
        TopologyStore.productCategory = getProductCategory()
        val service = ProductServiceCache.getServiceForMac(TopologyStore.productMac)
        service.setWanIp(getProductWanIp())
        service.setWanLinkMode(getProductWanLinkMode())
        service.setDeviceModel(getProductCategory().type.deviceModelName)
        service.setVisitorMode(getProductVisitorMode())
        TopologyStore.connectState =
            ProductServiceCache.getServiceForMac(TopologyStore.productMac).clientConnectStateLiveData
        // The SMS session MAC changes only for the five types that use SMS clearing.
        if (getProductType() == ProductType.ROUTER_LG6121F || getProductType() == ProductType.ROUTER_LG6851F || getProductType() == ProductType.ROUTER_LG6121D || getProductType() == ProductType.ROUTER_LG6121H
            || getProductType() == ProductType.ROUTER_LG6151M
        ) {
            SmsSession.productMac = getProductMac().replace(":", "")
        }
        WanInfoManager.productMac = getProductMac().replace(":", "")
        ProductSession.productMac = getProductMac().replace(":", "")
    }

    @Synchronized
    fun initWork(compositeDisposable: CompositeDisposable = CompositeDisposable(), productHomeBean: IProductHomeBean) {
        mProductCompositeDisposable?.clear()
        mProductCompositeDisposable = compositeDisposable
        initRepositoryWork(compositeDisposable, productHomeBean)
    }

    /**
     * stopRepositoryWork leaves the visitor watch on; startWork re-registers it, which does
     * nothing if it is already registered.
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

    /**
     * stopWork turns the visitor network watch off, and this path does not turn it back on until
     * startWork is called.
     */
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
