/*
 * Provides default implementations for reading and changing the name of a connected device and of
 * a product, for view models that also implement the device and product interfaces. Reading a main
 * product's name in managed mode takes the platform nickname from the local preference database.
 * If that nickname differs from the router's own name, a push of the nickname to the router starts
 * in the background, tracked per mac in a map the implementer stores. Each rename method validates
 * the input and shows a toast on the first failed check. It then shows a loading dialog, calls the
 * service, and updates the cached topology or database on success. Each rename reports through the
 * callback 500 ms later and adds its subscription to the caller's CompositeDisposable. A product
 * rename runs through updateProductName, which rewrites the cached topology and the stored
 * preference row.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import io.reactivex.rxjava3.schedulers.Schedulers
import app.about.Helpers
import app.speedtest.result.SpeedTestServiceProvider
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.repository.net.EditDeviceNameRequest
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.device.TopologyStore
import app.callbacks.SchedulerTransformer
import app.callbacks2.MacAddressUtils
import java.nio.charset.Charset

/**
 * Kotlin interfaces hold no state, so every implementer must supply real storage for
 * mOptimizedUniformNameDisposableMap; otherwise the sync guard in getProductName cannot remember
 * subscriptions between calls.
 */
interface AbsProductFunctionNameViewModel :
    AbsProductFunctionDeviceViewModel,
    AbsProductFunctionProductViewModel {

    /**
     * 获取设备名称 - 默认实现，如果设备昵称为空，则返回mac地址
     */
    val deviceName: String
        get() {
            // A null deviceEntity makes this null, so the getter then returns an empty string.
            val deviceName = deviceEntity?.let { entity ->
                entity.nameAlias.let {
                    // Only a null or empty alias falls back to the mac; a blank alias such as "  "
                    // is returned as it is.
                    if (it.isNullOrEmpty()) {
                        entity.mac
                    } else
                        it
                }
            }
            // With no entity, devicePageTitle becomes the prefix alone when the mac check passes,
            // and an empty string otherwise.
            return deviceName ?: ""
        }

    /**
     * 获取设备详情页面的标题 - 默认实现，如果设备为手机本身，则加上‘本机’前缀
     */
    val devicePageTitle: String
        get() = if (isPhoneItself(deviceEntity?.mac)) {
            "${
                com.bumptech.glide.CommonUtils.getString(
                    R.string.product_router_devices_yourself
                )
            }$deviceName"
        } else
            deviceName

    /**
     * 按产品 mac 存放将平台昵称同步到产品的订阅
     */
    var mOptimizedUniformNameDisposableMap: HashMap<String, Disposable?>?

    /**
     * 获取产品名称 - 默认实现，例如：
     * 1)主路由产品：
     * ①管理模式，名称从产品平台昵称获取；
     * ②访客模式，名称从产品本地昵称获取；
     * 2)扩展设备：名称从详情对象 ProductDetailViewBean 中获取。
     */
    fun getProductName(): Observable<String> {
        // Only main products use the local or platform nickname; extension devices read their name
        // from productDetailViewBean.
        return if (isMainProduct()) {
            // In visitor mode the name comes only from the product's local name, and the flatMap
            // condition below also blocks any sync to the router.
            val localOb = if (getProductVisitorMode()) Observable.just(getProductLocalName())
            else {
                // The database key is the mac with its colons removed, so "AA:BB:CC:DD:EE:FF" is
                // looked up as "AABBCCDDEEFF".
                val deviceMac = getProductMac()
                // The user provider is fetched when the chain is built, but the database query in
                // map runs only when the Observable is subscribed.
                Observable.just(ProviderManager.getUserProvider())
                    .map { userProvider ->
                        // 从本地数据库查询产品的平台昵称
                        DeviceDatabase.getInstance().productPreferenceDao
                            .findByUsernameFamilyIdAndMac(
                                userProvider.getFamilyId(), userProvider.getUsername(), deviceMac.replace(":", "")
                            )?.deviceName ?: ""
                    }
            }
            // A sync starts only in managed mode when the platform nickname is non-empty, differs
            // from the local name, and the local name is not "--". For example, platform "Home"
            // with local "Router" starts a sync and emits "Home" at once, without waiting for the
            // router.
            localOb.flatMap { name ->
                if (!getProductVisitorMode() && name.isNotEmpty() &&
                    getProductLocalName() != name && getProductLocalName() != "--"
                ) {
                    // The map is keyed by product mac. A missing or null entry means no sync
                    // subscription is held for that product, so a new one may start. A held
                    // subscription that is not yet disposed blocks starting another.
                    if (null == mOptimizedUniformNameDisposableMap) {
                        // The map is created lazily with a null entry for this mac, which the
                        // check below treats as "no subscription held".
                        mOptimizedUniformNameDisposableMap = hashMapOf(getProductMac() to null)
                    }
                    var disposable: Disposable? =
                        if (mOptimizedUniformNameDisposableMap!!.containsKey(getProductMac())) mOptimizedUniformNameDisposableMap!![getProductMac()]
                        else null

                    // This test passes when disposable is null (null != false) or already
                    // disposed; only a live, undisposed subscription skips starting a new sync.
                    if (disposable?.isDisposed != false) {
                        // 将平台昵称同步到产品
                        disposable = ProductServiceCache.getCurrentService().setHgBaseInfo(
                            name, NetConfig(46, false, false, true)
                        ).subscribe({
                            // 同步成功后，更新产品本地名称
                            AbsProductAbsViewModel.updateProductLocalName(name)

                            // Clearing the local reference does not remove the map entry. The
                            // map keeps the disposed subscription, which no longer blocks a new
                            // sync for this mac.
                            disposable?.dispose()
                            disposable = null
                        }, {
                            disposable?.dispose()
                            disposable = null
                        })

                        // Storing the returned subscription under the mac makes repeated
                        // getProductName calls for the same product skip while this push is still
                        // running.
                        mOptimizedUniformNameDisposableMap!![getProductMac()] = disposable
                    }
                }

                // An empty platform nickname falls back to getProductPlatformName(), in both
                // visitor and managed mode.
                Observable.just(if (name.isEmpty()) getProductPlatformName() else name)
            }
        } else {
            // A missing detail bean or name yields an empty string rather than an error.
            Observable.just(productDetailViewBean?.name ?: "")
        }
    }

    /**
     * Adapts the Observable version to a callback by wrapping the emitted name or error in a
     * Result. The subscription disposes itself in whichever handler fires.
     */
    fun getProductName(callback: (Result<String>) -> Unit) {
        var disposable: Disposable? = null
        disposable = Helpers.composeWithOne(getProductName()).subscribe({
            disposable?.dispose()
            callback(Result.success(it))
        }, {
            disposable?.dispose()
            callback(Result.failure(it))
        })
    }

    /**
     * 设置设备名称/设备昵称 - 默认实现，公共方法，外部不需要重写
     */
    fun setDeviceName(c: CompositeDisposable, newName: String, callback: (Result<Boolean>) -> Unit = {}) {
        // The checks run in order and stop at the first failure, which shows only a toast; the
        // callback is not invoked on any validation failure.
        if (newName.isEmpty()) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_empty))
        } else if (newName.isBlank()) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_blank))
        } else if (newName.toByteArray(Charset.defaultCharset()).size > 31) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_length_limit))
        } else if (newName.equals("null", true)) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_null))
        } else if (newName.equals("unknown", true)) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_unknown))
        } else if (TopologyStore.cachedDevices.any { newName == it.nameAlias }) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_same))
        } else {
            val dialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))

            // Requires getDeviceCopy() to be non-null; a null throws a NullPointerException here.
            // The copy is renamed so the request and the later topology update carry the new
            // alias.
            val device = getDeviceCopy()!!.apply {
                nameAlias = newName
            }

            val disposable = ProductServiceCache.getCurrentService().setDeviceInfo(
                device, NetConfig(46, false, false, true)
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))

                // 修改成功后，同步本地拓扑中的设备
                TopologyStore.updateDevice(device)

                // The callback fires 500 ms after the dialog switches to its success state, and
                // the same delay applies on failure.
                com.bumptech.glide.CommonUtils.postDelayedAction(500L) { callback(Result.success(true)) }
            }, {
                // An ApiException that carries a message shows that message; any other error, or
                // an ApiException without one, shows the generic failure text.
                if (it is ApiException) {
                    dialog.showFailure(
                        it.exceptionBean?.msg
                            ?: com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                    )
                } else {
                    dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }

                com.bumptech.glide.CommonUtils.postDelayedAction(500L) { callback(Result.failure(it)) }
            })
            // Tying the request to the caller's container means disposing it cancels the request,
            // and the callback then never fires.
            c.add(disposable)
        }
    }

    /**
     * 设置产品昵称 - 默认实现，公共方法，外部不需要重写
     */
    fun setProductName(c: CompositeDisposable, newName: String, callback: (Result<Boolean>) -> Unit = {}) {
        // Unlike setDeviceName, a blank or "null"/"unknown" product name is not rejected here;
        // only an empty one is.
        if (newName.isEmpty()) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_empty))
        } else if (getProductType() == ProductType.ROUTER_LG6151M ||
            getProductType() == ProductType.ROUTER_LG6121F ||
            getProductType() == ProductType.ROUTER_LG6121H ||
            getProductType() == ProductType.ROUTER_LG6121D ||
            getProductType() == ProductType.ROUTER_LG6851F
        ) {
            // These five product types allow up to 64 encoded bytes; every other type is limited
            // to 32 bytes in the else branch below.
            if (newName.toByteArray(Charset.defaultCharset()).size > 64) {
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_length_limit))
            } else if (TopologyStore.mainRouter?.name == newName) {
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_same))
            } else if (TopologyStore.getCachedChilds().any { newName == it.name }) {
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_same))
            } else {
                val dialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))

                val request = EditDeviceNameRequest(getProductMac(), newName)
                // There are three request paths. A managed main product edits the platform name
                // first and then the router. A visitor-mode main product updates only the router,
                // and an extension device goes through its child router id.
                val observable = if (isMainProduct() && !getProductVisitorMode()) {
                    // Because of flatMap, the router is updated only after the platform edit
                    // succeeds; a platform failure skips the router call and goes straight to the
                    // error handler.
                    request.let { Helpers.composeWithZero(SpeedTestServiceProvider.getSpeedTestService().editDeviceName(it)) }
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            ProductServiceCache.getCurrentService()
                                .setHgBaseInfo(newName, NetConfig(46, false, false, true))
                        }
                } else if (isMainProduct()) {
                    ProductServiceCache.getCurrentService()
                        .setHgBaseInfo(newName, NetConfig(46, false, false, true))
                } else {
                    // A missing detail bean sends an empty child router id.
                    ProductServiceCache.getCurrentService().setChildRouterHgBaseInfo(
                        productDetailViewBean?.childRouterDeviceId ?: "", newName, NetConfig(46, false, false, true)
                    )
                }
                val disposable = Helpers.composeWithOne(observable).subscribe({
                    dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))

                    // 更新本地数据库
                    val mac = productDetailViewBean?.mac ?: ""
                    // The mac for the local update comes from productDetailViewBean, not from
                    // getProductMac(), and is empty when the bean is null.
                    updateProductName(newName, mac)

                    com.bumptech.glide.CommonUtils.postDelayedAction(500L) { callback(Result.success(true)) }
                }, {
                    if (it is ApiException) {
                        dialog.showFailure(
                            it.exceptionBean?.msg
                                ?: com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                        )
                    } else {
                        dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    }

                    com.bumptech.glide.CommonUtils.postDelayedAction(500L) { callback(Result.failure(it)) }
                })
                c.add(disposable)
            }
        } else {
            // All types outside the list above take this branch, which matches the one above
            // except for the 32-byte limit.
            if (newName.toByteArray(Charset.defaultCharset()).size > 32) {
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_length_limit))
            } else if (TopologyStore.mainRouter?.name == newName) {
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_same))
            } else if (TopologyStore.getCachedChilds().any { newName == it.name }) {
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_check_tips_name_same))
            } else {
                val dialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))

                val request = EditDeviceNameRequest(getProductMac(), newName)
                // Same three request paths as in the branch above.
                val observable = if (isMainProduct() && !getProductVisitorMode()) {
                    request.let { Helpers.composeWithZero(SpeedTestServiceProvider.getSpeedTestService().editDeviceName(it)) }
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            ProductServiceCache.getCurrentService()
                                .setHgBaseInfo(newName, NetConfig(46, false, false, true))
                        }
                } else if (isMainProduct()) {
                    ProductServiceCache.getCurrentService()
                        .setHgBaseInfo(newName, NetConfig(46, false, false, true))
                } else {
                    ProductServiceCache.getCurrentService().setChildRouterHgBaseInfo(
                        productDetailViewBean?.childRouterDeviceId ?: "", newName, NetConfig(46, false, false, true)
                    )
                }
                val disposable = Helpers.composeWithOne(observable).subscribe({
                    dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))

                    // 更新本地数据库
                    val mac = productDetailViewBean?.mac ?: ""
                    // Same local update as above, keyed by the detail bean's mac.
                    updateProductName(newName, mac)

                    com.bumptech.glide.CommonUtils.postDelayedAction(500L) { callback(Result.success(true)) }
                }, {
                    if (it is ApiException) {
                        dialog.showFailure(
                            it.exceptionBean?.msg
                                ?: com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                        )
                    } else {
                        dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    }

                    com.bumptech.glide.CommonUtils.postDelayedAction(500L) { callback(Result.failure(it)) }
                })
                c.add(disposable)
            }
        }
    }

    /**
     * 更新本地拓扑与数据库中的产品名称
     */
    private fun updateProductName(newName: String, currentMac: String) {
        // Rewrites the cached topology in place and persists it. The main router's name is also
        // written to the preference database, and a child router is renamed only in the topology.
        var disposable: Disposable? = null
        disposable = TopologyStore.observeTopology()
            .map {
                // 更新拓扑
                if (MacAddressUtils.macAddressEquals(it.main.mac, currentMac)) {
                    // 主路由名称更新到本地数据库中
                    val userProvider = ProviderManager.getUserProvider()
                    val username = userProvider.getUsername()
                    val familyId = userProvider.getFamilyId()
                    // The preference row is looked up with the colon-free mac, matching the key
                    // used in getProductName.
                    val device = DeviceDatabase.getInstance().productPreferenceDao
                        .findByUsernameFamilyIdAndMac(familyId, username, currentMac.replace(":", ""))
                    // With no stored row the database is left as it is, but the topology is still
                    // renamed.
                    if (device != null) {
                        device.deviceName = newName
                        DeviceDatabase.getInstance().productPreferenceDao.insert(device)
                    }
                    it.main.name = newName
                }
                // Children are matched independently of the main router, so every node whose mac
                // equals currentMac gets the new name.
                it.childs.forEach { child ->
                    if (MacAddressUtils.macAddressEquals(child.mac, currentMac)) {
                        child.name = newName
                    }
                }
                // The same topology object is passed on, now mutated, so saveEntity below persists
                // the renamed nodes.
                it
            }
            .compose(SchedulerTransformer(1))
            .subscribe({
                // The subscription is disposed in its first callback, so the topology is rewritten
                // and saved once per rename.
                disposable?.dispose()

                // This depends on whether this view model's product is a main product, not on
                // whether currentMac matched the main router above.
                if (isMainProduct()) {
                    AbsProductAbsViewModel.updateProductLocalName(newName)
                    AbsProductAbsViewModel.updateProductPlatformName(newName)
                }
                // Persists the mutated topology so later readers of TopologyStore see the new
                // name.
                TopologyStore.saveEntity(it)
            }, {
                disposable?.dispose()
            })
    }
}
