/*
 * Backs a per-user device search screen: it searches the user's devices, keeps a capped history
 * and a capped favorites list, and opens a chosen device's product page. Device rows come from
 * DeviceDatabase, and history and favorite records come from UserStabilityDatabase. Each one-shot
 * operation wraps a database task in an Observable passed through Helpers.composeWithOne and
 * disposes its own CompositeDisposable once the result or error arrives. The two query methods
 * instead add long-lived Flowables to a CompositeDisposable the caller supplies, run them on
 * Schedulers.io() and deliver on the main thread. Both queries match stored MAC addresses to
 * device rows with MacAddressUtils.macAddressEquals and hand records with no matching device to
 * the DAO for cleanup.
 */
package com.welmerex.terminal.device.viewmodel

import app.dialog.RxUtils
import io.reactivex.rxjava3.kotlin.addTo
import app.about.Helpers
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.model.UserDeviceFavoriteItem
import com.welmerex.terminal.device.model.UserDeviceSearchItem
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.repository.db.UserStabilityDatabase
import com.welmerex.terminal.product.lib.repository.db.po.UserDevice
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceFavoriteEntity
import com.welmerex.terminal.product.lib.repository.db.po.UserDeviceHistoryEntity
import com.welmerex.terminal.product.lib.event.ProductHomeProductSelectedEvent
import com.welmerex.terminal.product.lib.event.ProductHomeShowContentEvent
import app.device.dao.ProductPreferenceDao
import app.device.dao.UserDeviceFavoriteDao
import app.device.dao.UserDeviceHistoryDao
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.callbacks2.MacAddressUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

class UserDeviceSearchViewModel : BaseProductViewModel() {

    companion object {
        /**
         * After each history insert, records beyond the 10 newest by historyTime are handed to
         * historyDao().replaceAll.
         */
        const val MAX_HISTORY_RECORD = 10
        /**
         * Once 10 favorites are stored, favoriteDevice stores no more and emits 1, which shows the
         * "favorites full" toast.
         */
        const val MAX_FAVORITE_DEVICE = 10
        /**
         * Time given to items built from device rows that have no history or favorite time; at -1
         * it sorts after every real millisecond timestamp in the descending sorts below.
         */
        private const val DEFAULT_TIME = -1L
    }

    /**
     * Filled by the first flatMap of queryHistoryDevices and read by the next flatMap, so each
     * history emission is joined against the device list it led to.
     */
    private val historyEntities = mutableListOf<UserDeviceHistoryEntity>()

    /**
     * Reused across emissions on the io thread. Each emission clears and refills these lists, and
     * the callback gets copies of them taken there, so the main thread never reads them.
     */
    private val mineDevices = mutableListOf<UserDeviceFavoriteItem>()
    private val favoriteDevices = mutableListOf<UserDeviceFavoriteItem>()

    /**
     * Records a search pick as a history entry stamped with the current time, then trims the
     * user's history. There is no callback, and any error is dropped after the composite is
     * disposed.
     */
    fun insertHistoryDevice(item: UserDeviceSearchItem) {
        val composite = CompositeDisposable()
        Helpers.composeWithOne(Observable.create<Unit> {
            try {
                UserDeviceHistoryEntity().let {
                    it.username = getUsername()
                    it.deviceMac = item.deviceMac
                    it.extraAttrs = UserDeviceHistoryEntity.ExtraAttrs().also { attr ->
                        attr.deviceName = item.deviceName
                        attr.areaCode = item.areaCode
                        attr.deviceModel = item.deviceModel
                        attr.historyTime = Calendar.getInstance().timeInMillis
                    }
                    historyDao().insert(it)
                }
                it.onNext(Unit)
                it.onComplete()
            } catch (throwable: Throwable) {
                it.onError(throwable)
            }
        }
            .map {
                // 只保留最近的记录，超出的部分从数据库里清除
                val history = historyDao().findByUsername(getUsername())
                // Newest first, so the entries past index MAX_HISTORY_RECORD are the oldest.
                // Example: 12 records give count 2, and indexes 10 and 11 go to replaceAll; 11
                // records send only the last one.
                val sorted = history.sortedByDescending { it.extraAttrs.historyTime }
                if (sorted.isNotEmpty()) {
                    if (sorted.size > MAX_HISTORY_RECORD) {
                        val count = sorted.size - MAX_HISTORY_RECORD
                        val delete = when {
                            count <= 0 -> emptyList()
                            count == 1 -> listOf(sorted.last())
                            else -> sorted.subList(MAX_HISTORY_RECORD, sorted.size)
                                .toList()
                        }
                        historyDao().replaceAll(delete)
                    }
                }
            })
            .subscribe({
                // The composite belongs to this call alone and is disposed on success or failure,
                // so nothing outlives the call.
                composite.dispose()
            }, {
                composite.dispose()
            }
            ).addTo(composite)
    }

    /**
     * Removes every history record of the current user. The callback runs only on success, and a
     * failure is silently dropped.
     */
    fun deleteAllHistoryDevice(callback: () -> Unit = {}) {
        val composite = CompositeDisposable()
        Helpers.composeWithOne(Observable.create<Unit> {
            try {
                historyDao().removeAll(getUsername())
                it.onNext(Unit)
                it.onComplete()
            } catch (throwable: Throwable) {
                it.onError(throwable)
            }
        })
            .subscribe({
                composite.dispose()
                callback()
            }, {
                composite.dispose()
            }
            ).addTo(composite)
    }

    /**
     * Toggles a favorite. An item already marked favorite is removed, which emits 2 and shows no
     * toast. Otherwise it is stored with the current time when fewer than MAX_FAVORITE_DEVICE
     * favorites exist (emits 0, success toast), or nothing is stored (emits 1, full toast).
     * Example: with 10 stored, adding another emits 1. The result is always true, whatever the
     * outcome.
     */
    fun favoriteDevice(
        composite: CompositeDisposable,
        favoriteItem: UserDeviceFavoriteItem
    ): Boolean {
        Helpers.composeWithOne(Observable.create<Int> {
            try {
                if (favoriteItem.favorite) {
                    favoriteDao().remove(getUsername(), favoriteItem.deviceMac)
                    it.onNext(2)
                } else {
                    val favorites = favoriteDao().findByUsername(getUsername())
                    if (favorites.size < MAX_FAVORITE_DEVICE) {
                        UserDeviceFavoriteEntity().let {
                            it.username = getUsername()
                            it.deviceMac = favoriteItem.deviceMac
                            it.extraAttrs = UserDeviceFavoriteEntity.ExtraAttrs().also { attr ->
                                attr.deviceName = favoriteItem.deviceName
                                attr.areaCode = favoriteItem.areaCode
                                attr.deviceModel = favoriteItem.deviceModel
                                attr.favoriteTime = Calendar.getInstance().timeInMillis
                            }
                            favoriteDao().insert(it)
                        }
                        it.onNext(0)
                    } else {
                        it.onNext(1)
                    }
                }
                it.onComplete()
            } catch (throwable: Throwable) {
                it.onError(throwable)
            }
        })
            .subscribe({
                // Only codes 0 and 1 show a toast; code 2 and any error pass silently, and the
                // subscription is tied to the caller's composite.
                when (it) {
                    0 -> {
                        CommonUtils.showSuccessToast(CommonUtils.getString(R.string.user_device_add_to_favorites))
                    }
                    1 -> {
                        CommonUtils.showToast(CommonUtils.getString(R.string.user_device_favorites_full))
                    }
                }
            }, {}
            ).addTo(composite)
        return true
    }

    /**
     * Finds the user's devices whose MAC or name matches content. MAC matches come first, then
     * name matches not already present.
     */
    fun searchUserDevices(content: String, callback: (List<UserDeviceSearchItem>) -> Unit) {
        val composite = CompositeDisposable()
        Helpers.composeWithOne(Observable.create<List<UserDevice>> {
            try {
                val queryDevices =
                    mutableListOf<UserDevice>()
                val macMatched = deviceDao().searchByUsernameAndMac(getUsername(), content)
                queryDevices.addAll(macMatched)

                // 合并第二次查询的结果，按 mac 去重
                val deviceMatched =
                    deviceDao().searchByUsernameAndName(getUsername(), content)
                for (item in deviceMatched) {
                    // Duplicates are judged with macAddressEquals rather than string equality.
                    // Example: MAC hits [A] and name hits [A', B], where A' has A's MAC, give [A,
                    // B].
                    if (queryDevices.find { fe -> MacAddressUtils.macAddressEquals(item.deviceMac, fe.deviceMac) } == null) {
                        queryDevices.add(item)
                    }
                }
                it.onNext(queryDevices)
                it.onComplete()
            } catch (throwable: Throwable) {
                it.onError(throwable)
            }
        }
            .flatMap {
                val searchDevices =
                    mutableListOf<UserDeviceSearchItem>()
                for (item in it) {
                    searchDevices.add(
                        UserDeviceSearchItem(
                            item.deviceMac,
                            item.deviceName,
                            item.areaCode ?: "",
                            item.deviceModel,
                            item.online,
                            DEFAULT_TIME
                        )
                    )
                }
                // Search results carry an empty area code when none is stored, and DEFAULT_TIME
                // because they have no history time.
                Observable.just(searchDevices)
            })
            .subscribe({
                composite.dispose()
                callback(it)
            }, {
                // Any failure reaches the callback as an empty list, so the caller cannot tell an
                // error from no matches.
                composite.dispose()
                callback(mutableListOf())
            }
            ).addTo(composite)
    }

    /**
     * 查询收藏的设备清单
     * callback: 第一个参数是 全部设备数据，第二个参数是 我常用列表数据
     */
    fun queryFavoriteDevices(
        composite: CompositeDisposable,
        callback: (mineData: List<UserDeviceFavoriteItem>, favorites: List<UserDeviceFavoriteItem>) -> Unit
    ) {
        // The subscription keeps running, and each change in favorites rebuilds both lists until
        // the caller disposes the composite.
        composite.add(
            favoriteDao().getFavorites(getUsername())
                .flatMap {
                    // When the user has no device rows yet, this waits one second and then follows
                    // observeByUsername, so the lists fill in once devices are stored. Otherwise
                    // it uses the one-shot list it just read.
                    val devices = deviceDao().findByUsername(getUsername())
                    if (devices.isEmpty()) {
                        Flowable
                            .timer(1L, TimeUnit.SECONDS)
                            .flatMap {
                                deviceDao().observeByUsername(getUsername())
                            }
                    } else {
                        Flowable.just(devices)
                    }
                }
                .map {
                    // Cleared on every emission so a rebuild never keeps items from an earlier
                    // device list.
                    mineDevices.clear()
                    favoriteDevices.clear()

                    // 查询收藏列表
                    val favorites = favoriteDao().findByUsername(getUsername()).ifEmpty { mutableListOf() }
                    for (device in it) {
                        val favoriteItem = UserDeviceFavoriteItem(
                            device.deviceMac,
                            device.deviceName,
                            device.areaCode ?: "",
                            device.deviceModel,
                            device.online,
                            false,
                            DEFAULT_TIME
                        )
                        for (favorite in favorites) {
                            if (MacAddressUtils.macAddressEquals(device.deviceMac, favorite.deviceMac)) {
                                // The first favorite with a matching MAC marks the item and copies
                                // its time. Devices left unmatched stay unfavorited with
                                // DEFAULT_TIME.
                                favoriteItem.favorite = true
                                favoriteItem.favoriteTime = favorite.extraAttrs.favoriteTime
                                break
                            }
                        }
                        // 填充【我的设备】
                        mineDevices.add(favoriteItem)

                        // 填充【我收藏的设备】
                        if (favoriteItem.favorite) {
                            favoriteDevices.add(favoriteItem)
                        }
                    }
                    // 如果收藏的设备，在设备列表里没有，则需要从数据库里清除
                    val delete = mutableListOf<UserDeviceFavoriteEntity>()
                    for (fv in favorites) {
                        // Favorites whose MAC matches no current device are collected and handed
                        // to removeAll. If they are removed, favoriteDao() emits again and this
                        // chain runs once more.
                        if (it.find { fe -> MacAddressUtils.macAddressEquals(fe.deviceMac, fv.deviceMac) } == null) {
                            delete.add(fv)
                        }
                    }
                    if (delete.isNotEmpty()) {
                        favoriteDao().removeAll(delete)
                    }
                }
                .map {
                    // Newest favorite first. Example: times 300, 100 and 200 give the order 300,
                    // 200, 100. The "mine" list keeps the order of the device rows.
                    val sorted = favoriteDevices.sortedByDescending { it.favoriteTime }
                    favoriteDevices.clear()
                    favoriteDevices.addAll(sorted)
                    // The callback gets copies taken on the io thread, so the next emission's
                    // clear cannot change what the main thread holds.
                    mineDevices.toList() to favoriteDevices.toList()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (mine, favorites) ->
                        callback(mine, favorites)
                    },
                    {
                        // On error both lists arrive empty, and the stream ends, so no later
                        // changes are delivered.
                        callback(mutableListOf(), mutableListOf())
                    }
                )
        )
    }

    /**
     * 查询历史设备清单
     * callback: 第一个参数是 历史设备数据
     */
    fun queryHistoryDevices(
        composite: CompositeDisposable,
        callback: (histories: List<UserDeviceSearchItem>) -> Unit
    ) {
        // Emits the user's history joined with current device data, again on each history change,
        // until the caller disposes the composite.
        composite.add(
            historyDao().getHistory(getUsername())
                .flatMap {
                    // 刷新历史设备数据
                    historyEntities.clear()
                    // The DAO emission is copied here because the next flatMap receives only the
                    // device list.
                    historyEntities.addAll(it)

                    // 关联查询设备数据
                    val devices = deviceDao().findByUsername(getUsername())
                    // The same one-second wait-then-observe fallback as in queryFavoriteDevices,
                    // used when the user has no devices yet.
                    if (devices.isEmpty()) {
                        Flowable
                            .timer(1L, TimeUnit.SECONDS)
                            .flatMap {
                                deviceDao().observeByUsername(getUsername())
                            }
                    } else {
                        Flowable.just(devices)
                    }
                }
                .flatMap {
                    val histories = mutableListOf<UserDeviceSearchItem>()
                    // 如果历史纪录，在设备列表里没有，则需要从数据库里清除
                    val delete = mutableListOf<UserDeviceHistoryEntity>()
                    for (entity in historyEntities) {
                        // Name, model, area and online state come from the device row; only the
                        // time comes from the history record.
                        val device = it.firstOrNull { fe ->
                            MacAddressUtils.macAddressEquals(fe.deviceMac, entity.deviceMac)
                        }
                        if (device != null) {
                            histories.add(
                                UserDeviceSearchItem(
                                    device.deviceMac,
                                    device.deviceName,
                                    device.areaCode ?: "",
                                    device.deviceModel,
                                    device.online,
                                    entity.extraAttrs.historyTime
                                )
                            )
                        } else {
                            delete.add(entity)
                        }
                    }
                    // History entries whose device no longer exists go to replaceAll. This call is
                    // made even when delete is empty.
                    historyDao().replaceAll(delete)
                    Flowable.just(histories)
                }
                .map {
                    // Most recent first. Example: historyTime values 5, 9 and 7 are delivered as
                    // 9, 7, 5.
                    it.sortedByDescending { item -> item.historyTime }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { histories ->
                        callback(histories.toMutableList())
                    },
                    {
                        // On error the callback gets an empty list and the stream ends.
                        callback(mutableListOf())
                    }
                )
        )
    }

    /**
     * Opens the product page for a device. It returns without calling the callback when there is
     * no product list, no product with a matching MAC, or the product's type maps to UNKNOWN.
     */
    fun jumpToProduct(deviceMac: String, callback: () -> Any?) {
        val data = WelmeRexDeviceViewModel.get().products.value
        val products = data?.products ?: return
        if (products.isEmpty()) return
        val product = products.firstOrNull { MacAddressUtils.macAddressEquals(it.productMac, deviceMac) } ?: return
        // 未知产品，不支持跳转
        if (RxUtils.toProductType(product.productType) == ProductType.UNKNOWN) {
            return
        }

        // The callback runs before the events are posted, so the caller can act first, for example
        // close this screen.
        callback.invoke()

        // After a 100 ms delay, the selected-product event is posted before the show-content
        // event, so the product is chosen before its content is shown.
        CommonUtils.postDelayedAction(100L) {
            TaskExecutorHolder.executor.apply {
                post(ProductHomeProductSelectedEvent(product))
                post(ProductHomeShowContentEvent())
            }
        }
    }

    /**
     * The DAO is looked up from the database holder on every call and is never cached in a field;
     * favoriteDao and deviceDao below do the same.
     */
    private fun historyDao(): UserDeviceHistoryDao {
        return UserStabilityDatabase.callback.getUserStabilityDatabase().userDeviceHistoryDao
    }

    private fun favoriteDao(): UserDeviceFavoriteDao {
        return UserStabilityDatabase.callback.getUserStabilityDatabase().userDeviceFavoriteDao
    }

    private fun deviceDao(): ProductPreferenceDao {
        return DeviceDatabase.getInstance().productPreferenceDao
    }

}
