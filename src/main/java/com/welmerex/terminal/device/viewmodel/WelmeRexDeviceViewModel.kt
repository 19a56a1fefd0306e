/*
 * Keeps the signed-in user's bound device list for the device screen. It reads cached devices from
 * the local database, fetches the list from the server, adds offline products, orders the result
 * and publishes it through the products LiveData. The local and remote paths both end in
 * assembleProducts, which rebuilds the two shared lists, and the remote paths then write the list
 * back to the database for the user. mRemoteAndOfflineProducts holds the bound list, while
 * mAllProducts can also hold a selected visitor-mode product; the visitor and quick-binding
 * handlers edit both lists together. A lifecycle observer tracks whether the screen is resumed,
 * which controls the auto-discovery dialog shown after network changes, and clears everything on
 * destroy.
 */
package com.welmerex.terminal.device.viewmodel

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import api.DeviceApiHolder
import api.DeviceApiService
import app.about.Helpers
import app.callbacks.UserSessionManager
import app.common.util.AppUtils
import app.speedtest.result.InvokeTimeoutInterceptor
import app.event.TaskExecutorHolder
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiErrorCode
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.WelmeRexChildDeviceBean
import com.welmerex.terminal.base.model.WelmeRexDeviceBean
import com.welmerex.terminal.base.model.WelmeRexNetworkChangeEvent
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.ProductHomeBean
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.base.provider.toProductHomeBean
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.model.WelmeRexDeviceViewBean
import com.welmerex.terminal.product.config.ConfigSearchProductModel
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductIllegalStateEnum
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.repository.db.po.UserDevice
import com.welmerex.terminal.product.lib.repository.net.HomeDevice
import com.welmerex.terminal.product.lib.repository.net.HomeDevicesRequest
import com.welmerex.terminal.product.lib.widget.ProductAutoDiscoveryDialog
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.callbacks2.MacAddressUtils
import app.util.AppSupportUtils
import okhttp3.Dns
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.misc.MultiTaskHandler
import util.shouldHideProduct
import java.util.Collections
import java.util.concurrent.TimeUnit
import app.util.ProductAndUpdateHelpers

class WelmeRexDeviceViewModel (app: Application) : AndroidViewModel(app) {

    /**
     * Read by assembleProducts, handleVisitorProductIllegalStateEvent and
     * checkConnectedProductBindingState to decide keep, remove or prompt; release resets it to
     * null.
     */
    @Volatile
    @get:JvmName("currentSelectedProductValue")
    @set:JvmName("updateCurrentSelectedProductValue")
    var currentSelectedProduct: IProductHomeBean? = null
    private var mFindProductDialog: ProductAutoDiscoveryDialog? = null
    /**
     * True only between onResume and onStop of the observed owner;
     * checkConnectedProductBindingState shows the discovery dialog only while it is true.
     */
    private var mFragmentDidBecome: Boolean = false

    var app:Application = app
    var products: MutableLiveData<WelmeRexDeviceViewBean> = MutableLiveData(null)

    /**
     * Meant to be added to a fragment or activity lifecycle; onDestroy runs releaseAll, which
     * cancels every subscription and empties both lists.
     */
    var lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            mFragmentDidBecome = true
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            mFragmentDidBecome = false
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            releaseAll()
        }
    }

    private val mUserProvider by lazy {
        ProviderManager.getUserProvider()
    }

    companion object {
        /**
         * In seconds; it is both the wait before retrying a failed remote fetch and the wait
         * before polling again after a successful one in getBindingProductList.
         */
        private const val INTERVAL_GET_DEVICE_DATA = 20L

        fun get(): WelmeRexDeviceViewModel = Holder.instance
    }

    /**
     * The instance is built on the first call to get(), using the application of whatever activity
     * CommonUtils reports as current at that moment; every later caller shares that one instance.
     */
    object Holder {
        val instance = WelmeRexDeviceViewModel((CommonUtils.currentFragmentActivity().application))
    }

    private var mProductTaskDisposable = CompositeDisposable()

    private var mSingleTaskDisposable = CompositeDisposable()

    private var mNetworkChangedDisposable = CompositeDisposable()

    /**
     * The list that is published to products; unlike mRemoteAndOfflineProducts it may also hold a
     * visitor-mode product that is not in the bound list.
     */
    private var mAllProducts: MutableList<IProductHomeBean> =
        Collections.synchronizedList(
            ArrayList()
        )

    private var mRemoteAndOfflineProducts: MutableList<IProductHomeBean> =
        Collections.synchronizedList(ArrayList())

    /** The bound products (remote and offline) as last loaded; DeviceProvider hands them out. */
    @get:JvmName("bindingProductListValue")
    val bindingProductListFromMemory: MutableList<IProductHomeBean>
        get() = mRemoteAndOfflineProducts

    /**
     * MAC addresses the user dismissed with cancel in the discovery dialog; those devices are not
     * offered again. release does not clear this list.
     */
    private var mShelveProductList = mutableListOf<String>()

    /**
     * Mutates and returns the same list it is given. Offline products that are not
     * WelmeRexDeviceBean are skipped.
     */
    private fun addOfflineDevice(list: MutableList<WelmeRexDeviceBean>): MutableList<WelmeRexDeviceBean> {
        ProviderManager.getProductProvider().offlineProduct.forEach {
            if (it is WelmeRexDeviceBean) {
                list.add(it)
            }
        }
        list.addAll(ArrayList<WelmeRexDeviceBean>())
        return list
    }


    /**
     * Example: online A bound at 100, offline B bound at 300, online C bound at 200 gives C, A, B,
     * because online items come first and each group is newest first. Entries that
     * shouldHideProduct rejects are dropped before sorting. It sets products.value, so it must run
     * on the main thread; every caller observes on the main thread.
     */
    private fun assembleProducts(rawList: MutableList<WelmeRexDeviceBean>) {
        val list = addOfflineDevice(rawList)
        //在线产品在前、离线产品在后，各自按照绑定时间倒序
        val onlineList: MutableList<WelmeRexDeviceBean> = ArrayList()
        val offlineList: MutableList<WelmeRexDeviceBean> = ArrayList()
        list.forEach {
            if(shouldHideProduct(it.deviceModel,it.areaCode)){
                return@forEach
            }
            if(it.isOnline){
                onlineList.add(it)
            } else {
                offlineList.add(it)
            }
        }
        if (onlineList.size > 1) {
            onlineList.sortByDescending { it.bindingTime }
        }

        if (offlineList.size > 1) {
            offlineList.sortByDescending { it.bindingTime }
        }

        val finalList = ArrayList<WelmeRexDeviceBean>()
        finalList.addAll(onlineList)
        finalList.addAll(offlineList)


        mRemoteAndOfflineProducts.also {
            it.clear()
            finalList.forEach { product ->
                it.add(product.toProductHomeBean())
            }
        }

        mAllProducts.also {

            it.clear()

            it.addAll(mRemoteAndOfflineProducts)
            //当前选中产品不在绑定列表中时：访客模式则保留，否则通知已解绑
            currentSelectedProduct?.apply {
                val sameBindingProduct = mRemoteAndOfflineProducts.firstOrNull {
                    MacAddressUtils.macAddressEquals(it.productMac, this.productMac)
                }
                if (sameBindingProduct == null) {
                    if (this.productVisitorMode) {
                        it.add(0, this)
                    } else {
                        TaskExecutorHolder.executor.post(
                            ProductCurrentProductIllegalStateEvent(
                                ProductIllegalStateEnum.Unbinding
                            )
                        )
                    }
                } else {
                    this.productVisitorMode = sameBindingProduct.productVisitorMode
                }
            }
        }

        //做通知

        products.value = WelmeRexDeviceViewBean(mAllProducts)
    }

    /**
     * Emits again whenever the rows for the current username change. Null values are replaced:
     * bindingTime becomes 0, device roomId 0, child roomId -1 and room names an empty string.
     */
    private fun getDeviceDataFromLocal(): Flowable<List<WelmeRexDeviceBean>> {
        return DeviceDatabase.getInstance().productPreferenceDao.observeByUsername(mUserProvider.getUsername())
            .map { userDevices: List<UserDevice> ->
                val list = mutableListOf<WelmeRexDeviceBean>()
                userDevices.forEach { device ->
                    val welmeRexDeviceBean = WelmeRexDeviceBean()
                    welmeRexDeviceBean.brandName = device.brandName
                    welmeRexDeviceBean.deviceName = device.deviceName
                    welmeRexDeviceBean.deviceModel = device.deviceModel
                    welmeRexDeviceBean.deviceMac = device.deviceMac
                    welmeRexDeviceBean.isOnline = device.online
                    welmeRexDeviceBean.wanIp = device.wanIp
                    welmeRexDeviceBean.wanLinkMode = device.wanLinkMode
                    welmeRexDeviceBean.bindingTime = device.bindingTime ?: 0L
                    welmeRexDeviceBean.areaCode = device.areaCode
                    welmeRexDeviceBean.firmVersion = device.firmVersion
                    welmeRexDeviceBean.hardwareVersion = device.hardwareVersion
                    welmeRexDeviceBean.familyId = device.familyId
                    welmeRexDeviceBean.roomId = device.roomId ?: 0
                    welmeRexDeviceBean.roomName = device.roomName ?: ""

                    val childList = mutableListOf<WelmeRexChildDeviceBean>()
                    device.childDevices.forEach { childDevice ->
                        val welmeRexChildDeviceBean = WelmeRexChildDeviceBean()
                        welmeRexChildDeviceBean.deviceId = childDevice.deviceId
                        welmeRexChildDeviceBean.deviceMac = childDevice.deviceMac
                        welmeRexChildDeviceBean.roomId = childDevice.roomId ?: -1
                        welmeRexChildDeviceBean.roomName = childDevice.roomName ?: ""
                        childList.add(welmeRexChildDeviceBean)
                    }
                    welmeRexDeviceBean.childDevices.addAll(childList)
                    list.add(welmeRexDeviceBean)
                }
                return@map list
            }
    }

    /**
     * Each call rebuilds the shared DeviceApiHolder retrofit and service with the given DNS, so
     * later users of DeviceApiHolder.service get the DNS from the last call. Every homeDevices
     * entry becomes one bean, and all of them are collected into one list. A null server name
     * falls back to the category's product name.
     */
    private fun getDevicesData(dns: Dns = Dns.SYSTEM): Single<List<WelmeRexDeviceBean>> {
        // 按传入的 DNS 重新构建请求客户端及接口服务
        DeviceApiHolder.retrofit = DeviceApiHolder.retrofit.newBuilder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(AppUtils.buildHttpClient(dns, listOf(InvokeTimeoutInterceptor(0)), ArrayList()))
            .build()
        DeviceApiHolder.service = DeviceApiHolder.retrofit.create(DeviceApiService::class.java)

        val b: Single<List<WelmeRexDeviceBean>> = Helpers.composeWithZero(
            DeviceApiHolder.service.getHomeDevices(HomeDevicesRequest(mUserProvider.getUsername()))
        )
            .concatMap { response -> Observable.fromIterable(response.homeDevices) }
            .map { homeDevice: HomeDevice ->
                val list = mutableListOf<WelmeRexChildDeviceBean>()
                homeDevice.homeChildDevices?.forEach {
                    val welmeRexChildDeviceBean = WelmeRexChildDeviceBean()
                    welmeRexChildDeviceBean.deviceId = it.deviceId
                    welmeRexChildDeviceBean.deviceMac = it.mac
                    welmeRexChildDeviceBean.roomId = it.roomId
                    welmeRexChildDeviceBean.roomName = it.position
                    list.add(welmeRexChildDeviceBean)
                }

                val category = RxUtils.getProductCategory(homeDevice.model, homeDevice.areaCode)
                val welmeRexDeviceBean = WelmeRexDeviceBean()
                welmeRexDeviceBean.brandName = ProductAndUpdateHelpers.categoryName(category)
                welmeRexDeviceBean.deviceName = homeDevice.name ?: ProductAndUpdateHelpers.productName(category)
                welmeRexDeviceBean.deviceModel = homeDevice.model
                welmeRexDeviceBean.deviceMac = homeDevice.mac
                welmeRexDeviceBean.isOnline = homeDevice.online
                welmeRexDeviceBean.wanIp = homeDevice.wanIp
                welmeRexDeviceBean.wanLinkMode = homeDevice.wanLinkMode
                welmeRexDeviceBean.bindingTime = homeDevice.bindingTime
                welmeRexDeviceBean.areaCode = homeDevice.areaCode
                welmeRexDeviceBean.firmVersion = homeDevice.firmVersion
                welmeRexDeviceBean.hardwareVersion = homeDevice.hardwareVersion
                welmeRexDeviceBean.familyId = homeDevice.familyId
                welmeRexDeviceBean.roomId = homeDevice.roomId
                welmeRexDeviceBean.roomName = homeDevice.position
                welmeRexDeviceBean.childDevices.addAll(list)

                return@map welmeRexDeviceBean
            }.toList()
        return b
    }

    /**
     * Runs on an io thread. The user's stored rows are replaced as a whole: existing rows are
     * deleted first and the converted rows are then inserted. callback runs after success and
     * after failure alike, still on the io thread, so callers that touch UI state must post to
     * main.
     */
    private fun saveDeviceDataToLocal(
        compositeDisposable: CompositeDisposable,
        list: List<WelmeRexDeviceBean>,
        callback: () -> Unit = {}
    ) {
        var d: Disposable? = null
        val username = mUserProvider.getUsername()
        val disposable = Observable.fromIterable(list).map { bean: WelmeRexDeviceBean ->
            val childList = ArrayList<UserDevice.ChildDevice>()
            bean.childDevices.forEach { info ->
                val childDevice = UserDevice.ChildDevice()
                childDevice.deviceId = info.deviceId
                childDevice.deviceMac = info.deviceMac
                childDevice.roomId = info.roomId
                childDevice.roomName = info.roomName
                childList.add(childDevice)
            }
            val userDevice = UserDevice()
            val category = RxUtils.getProductCategory(bean.deviceModel, bean.areaCode)
            userDevice.username = username
            userDevice.brandName = bean.brandName ?: ""
            userDevice.deviceName = bean.deviceName ?: ProductAndUpdateHelpers.productName(category)
            userDevice.deviceModel = bean.deviceModel
            userDevice.deviceMac = bean.deviceMac
            userDevice.online = bean.isOnline
            userDevice.wanIp = bean.wanIp
            userDevice.wanLinkMode = bean.wanLinkMode
            userDevice.bindingTime = bean.bindingTime
            userDevice.areaCode = bean.areaCode
            userDevice.firmVersion = bean.firmVersion
            userDevice.hardwareVersion = bean.hardwareVersion
            userDevice.familyId = bean.familyId
            userDevice.roomId = bean.roomId
            userDevice.roomName = bean.roomName
            userDevice.childDevices = childList
            return@map userDevice
        }.toList()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ userDevices: List<UserDevice> ->
                d?.let { compositeDisposable.remove(it) }
                // 先删除该用户已缓存的设备，再写入新数据
                val dao = DeviceDatabase.getInstance().productPreferenceDao
                val oldDevices = dao.findByUsername(username)
                if (oldDevices.isNotEmpty()) {
                    dao.delete(oldDevices)
                }
                dao.insert(userDevices)
                callback()
            }, {
                d?.let { compositeDisposable.remove(it) }
                callback()
            })
        d = disposable
        disposable.addTo(compositeDisposable)
    }

    @Synchronized
    fun getBindingProductList() {
        // When logged out nothing is loaded and any earlier polling keeps its state.
        if (mUserProvider.isLogin().not()) {
            return
        }
        // Cancels the previous polling loop and any save it started before a new loop begins.
        mProductTaskDisposable.clear()
        var d: Disposable? = null
        val single = getDeviceDataFromLocal()
        d = single.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({ t: List<WelmeRexDeviceBean> ->
            d?.dispose()
            assembleProducts(t.toMutableList())
        }, {
            d?.dispose()
        })

        // 失败后间隔重试，成功后间隔重新拉取
        getDevicesData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors ->
                errors.flatMap { error ->
                    if (error is ApiException) {
                        val exceptionBean = error.exceptionBean
                        if (exceptionBean != null && exceptionBean.code == ApiErrorCode.INVALIDATE_TOKEN.code) {
                            UserSessionManager.logout()
                        }
                    }
                    Flowable.timer(INTERVAL_GET_DEVICE_DATA, TimeUnit.SECONDS)
                }
            }
            .repeatWhen { completed -> completed.delay(INTERVAL_GET_DEVICE_DATA, TimeUnit.SECONDS) }
            .subscribe({ productList: List<WelmeRexDeviceBean> ->
                assembleProducts(productList.toMutableList())
                saveDeviceDataToLocal(mProductTaskDisposable, productList)
            }) { }
            .addTo(mProductTaskDisposable)
    }

    /**
     * Fetches once, without retry. When z is true, a loading dialog is shown and then dismissed on
     * success, on error or on dispose. On success the callback gets mAllProducts on the main
     * thread only after the database save finishes, whether that save succeeded or failed.
     */
    fun getBindingProductListSingle(
        z: Boolean = true,
        callback: (result: Result<List<IProductHomeBean>>) -> Unit = {})
    {
        val singleSource: Single<List<WelmeRexDeviceBean>>
        var loadingDialogDialogFragment: LoadingDialog? = null
        if (z) {
            loadingDialogDialogFragment = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        }

        singleSource = getDevicesData(MultiTaskHandler(TimeUnit.SECONDS))

        val c2 = singleSource.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnDispose { loadingDialogDialogFragment?.dismissSafely() }.subscribe({
                productList: List<WelmeRexDeviceBean> ->
            loadingDialogDialogFragment?.dismissSafely()

            assembleProducts(productList.toMutableList())

            saveDeviceDataToLocal(mSingleTaskDisposable, productList){
                CommonUtils.postOnMain {
                    callback(Result.success(mAllProducts))
                }
            }
        })
            { t: Throwable ->
                callback(Result.failure(t))
                loadingDialogDialogFragment?.dismissSafely()
            }
        c2.addTo(mSingleTaskDisposable)
    }

    /**
     * Uses only the first database snapshot, then disposes, and passes back mAllProducts as
     * rebuilt by assembleProducts.
     */
    fun getBindingProductListSingleFromLocal(
        callback: (result: Result<List<IProductHomeBean>>) -> Unit = {}
    ){
        var d: Disposable? = null
        val single = getDeviceDataFromLocal()
        d = single.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({ t: List<WelmeRexDeviceBean> ->
            d?.dispose()
            assembleProducts(t.toMutableList())
            callback(Result.success(mAllProducts))
        }, {
            d?.dispose()
            callback(Result.failure(it))
        })
    }

    /**
     * Returns the live list, not a copy; the next assembleProducts clears and refills this same
     * object.
     */
    fun getBindingProductListFromMemory(): List<IProductHomeBean> {
        return mRemoteAndOfflineProducts
    }

    fun getCurrentSelectedProduct(): IProductHomeBean? {
        return currentSelectedProduct
    }

    /**
     * Rebuilds mAllProducts from the bound list, so an earlier visitor entry is dropped unless it
     * is bean. A new non-visitor MAC goes to the front of both lists; a new visitor MAC is added
     * at the end of mAllProducts only. A known MAC takes bean's visitor flag, and if it becomes a
     * visitor it leaves the bound list and moves to the end of mAllProducts.
     */
    internal fun quickAddProductBindingFinish(bean: ProductHomeBean, callback: () -> Unit) {
        synchronized(this@WelmeRexDeviceViewModel) {


            mAllProducts.also {
                it.clear()

                it.addAll(mRemoteAndOfflineProducts)

                val inner = mRemoteAndOfflineProducts.firstOrNull {
                    MacAddressUtils.macAddressEquals(it.productMac, bean.productMac)
                }

                if(inner == null){
                    //新绑，需放到第一个
                    if(!bean.productVisitorMode) {
                        it.add(0, bean)
                        //如果为User模式，也需要添加
                        mRemoteAndOfflineProducts.add(0, bean)
                    } else {
                        it.add(bean)
                    }
                } else {
                    inner.productVisitorMode = bean.productVisitorMode
                    if(inner.productVisitorMode) {
                        mRemoteAndOfflineProducts.remove(inner)
                        it.remove(inner)
                        it.add(inner)
                    }
                }
            }
            // callback runs before the LiveData update, and inside the lock.
            callback()
            products.value = WelmeRexDeviceViewBean(mAllProducts)
        }
    }

    fun releaseAll() {
        release()
    }

    /**
     * Publishes an empty list, so observers see the cleared state right away. mShelveProductList
     * and mFindProductDialog are not touched.
     */
    fun release() {
        currentSelectedProduct = null
        mProductTaskDisposable.clear()
        mSingleTaskDisposable.clear()
        mNetworkChangedDisposable.clear()
        mRemoteAndOfflineProducts.clear()
        mAllProducts.clear()
        products.value = WelmeRexDeviceViewBean(listOf())
    }


    fun setCurrentSelectedProduct(currentSelectedProduct: IProductHomeBean?) {
        this.currentSelectedProduct = currentSelectedProduct
    }


    /**
     * Removes the current selection from both lists only when it is a visitor product whose MAC
     * differs from the argument's. Example: with visitor X selected, argument Y removes X and
     * clears the selection, while argument X leaves everything unchanged.
     */
    @Synchronized
    internal fun handleVisitorProductIllegalStateEvent(notCurrentSelectedProduct: IProductHomeBean?) {
        val size = mAllProducts.size
        if (MacAddressUtils.macAddressEquals(
                currentSelectedProduct?.productMac,
                notCurrentSelectedProduct?.productMac
            )
        ) {
            return
        }

        if(currentSelectedProduct == null){
            return
        }

        if (currentSelectedProduct?.productVisitorMode == false) {
            return
        }

        // Removal goes through the iterator, which avoids a concurrent-modification error while
        // looping; every entry with a matching MAC is removed.
        mRemoteAndOfflineProducts.iterator().also {
            while (it.hasNext()) {
                val next = it.next()
                if (MacAddressUtils.macAddressEquals(
                        next.productMac,
                        currentSelectedProduct!!.productMac
                    )
                ) {
                    it.remove()
                }
            }
        }

        mAllProducts.iterator().also {
            while (it.hasNext()) {
                val next = it.next()
                if (MacAddressUtils.macAddressEquals(
                        next.productMac,
                        this.currentSelectedProduct!!.productMac
                    )
                ) {
                    it.remove()
                }
            }
        }

        currentSelectedProduct = null
        products.value = WelmeRexDeviceViewBean(mAllProducts)
    }

    /**
     * Clearing first keeps at most one network listener for each call chain. Each event is handled
     * on the main thread. The 500 ms delay comes before the binding check, and events are ignored
     * once the activity is finishing.
     */
    fun handleNetworkChanged(activity: FragmentActivity) {
        synchronized(this@WelmeRexDeviceViewModel) {
            mNetworkChangedDisposable.clear()


            val subscribe: Disposable = TaskExecutorHolder.executor.toObservable(
                WelmeRexNetworkChangeEvent::class.java
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe({
                    if (activity.isFinishing) return@subscribe
                    if (AppSupportUtils.isNetworkAvailable()) {
                        CommonUtils.postDelayedAction(500L) {
                            //网络变化后检查当前连接的产品是否需要提示
                            checkConnectedProductBindingState(activity)
                        }

                    }
                }) {

                }
            subscribe.addTo(mNetworkChangedDisposable)
        }
    }

    @Synchronized
    fun checkConnectedProductBindingState(activity: FragmentActivity) {
        if (!mUserProvider.isLogin()) return

        // allowPrompt is checked here and again inside the search callback, because the result can
        // arrive after conditions have changed.
        if (!AbsProductAbsViewModel.allowPrompt(activity)) {
            return
        }

        ProductAndUpdateHelpers.searchLocalProduct(mAllProducts, mRemoteAndOfflineProducts) { v: ConfigSearchProductModel? ->
                if(!AbsProductAbsViewModel.allowPrompt(activity)){
                    return@searchLocalProduct
                }
                if(v == null) return@searchLocalProduct
                val b = v.hgBase ?: return@searchLocalProduct
                val deviceMac = b.mac ?: ""
                val deviceModel = b.deviceType ?: ""
                val deviceAreaCode = b.areaCode ?: ""

                var productShelved = false
                // The whole shelf is scanned; any matching MAC marks the device as shelved.
                mShelveProductList.forEach { productMac ->
                    if (MacAddressUtils.macAddressEquals(
                            productMac, deviceMac
                        )
                    ) {
                        productShelved = true
                    }
                }
                if (!productShelved && deviceMac.isNotEmpty() && mFragmentDidBecome) {
                    // The open dialog is dismissed before the selected-product check, so it closes
                    // even when the discovered device is the one already selected and no new
                    // dialog follows.
                    mFindProductDialog?.dismissSafely()
                    if (MacAddressUtils.macAddressEquals(deviceMac, this@WelmeRexDeviceViewModel.currentSelectedProduct?.productMac)) {
                        return@searchLocalProduct
                    }
                    // The dialog receives the discovered model and area code. Confirm starts the
                    // setup wizard with the search result, cancel shelves the MAC, and dismiss
                    // clears mFindProductDialog so that the next prompt does not dismiss a stale
                    // dialog.
                    ProductAutoDiscoveryDialog().apply {
                        arguments = Bundle().apply {
                            putString("ProductType", deviceModel)
                            putString("ProductAreaCode", deviceAreaCode)
                        }
                        sureAction = {
                            ProductAndUpdateHelpers.startSetupWizard(v)
                        }
                        cancelAction = {
                            mShelveProductList.add(deviceMac)
                        }
                        dismissAction = {
                            mFindProductDialog = null
                        }
                        show(activity.supportFragmentManager, "ProductAutoDiscoveryDialog")
                        mFindProductDialog = this
                    }
                }
            }

    }
}
