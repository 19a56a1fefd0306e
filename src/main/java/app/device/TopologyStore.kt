/*
 * Process-wide holder for the current product's topology. It keeps LiveData for router, link and
 * loading state, plus an in-memory copy of the last main router, child routers and devices. It
 * also owns the RxJava subscriptions that read and write the topology and user-device tables.
 * productMac must be set before the query and save methods run, and productCategory as well while
 * no main router is cached, since both are lateinit. Writes go through cacheTopology before the
 * DAO, and every subscription is added to disposables.
 */
package app.device

import androidx.lifecycle.MutableLiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.rxjava3.RxRoom
import app.about.Helpers
import app.callbacks.SchedulerTransformer
import app.device.dao.ProductTopologyDao
import app.device.dao.ProductTopologyDaoImpl
import app.device.dao.ProductTopologyListQuery
import app.device.dao.UserDeviceDaoImpl
import app.device.dao.UserDeviceQueryCallable
import app.speedtest.result.SpeedTestServiceProvider
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.lib.business.ClientConnectState
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.repository.db.po.UserDevice
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

object TopologyStore {
    /**
     * These are filled from background threads with postValue, for example by
     * TopologyUpdateConsumer.
     */
    var routerOnline = MutableLiveData<Boolean>()
    var fiLinkState = MutableLiveData<Boolean>()
    var loading = MutableLiveData<Boolean>()
    var refreshState = MutableLiveData<List<DeviceUpdateInfo>>()
    var connectState = MutableLiveData<ClientConnectState>()
    var mainRouter: ProductTopologyEntity.MainRouter? = null
    /**
     * This is the live list itself. cacheTopology clears and refills it in place, so holders of
     * this reference see each refresh.
     */
    val cachedDevices = ArrayList<ProductTopologyEntity.Device>()
    private val cachedChilds = ArrayList<ProductTopologyEntity.ChildRouter>()
    /**
     * Resolved on first use from ProductTask's tasks. getDatabase and getUserProvider cast the
     * values.
     */
    private val databaseLazy = lazy(ProductTask.topologyDaoTask)
    private val userProviderLazy = lazy(ProductTask.userProviderTask)
    /**
     * Once a CompositeDisposable is disposed, any later add disposes the new subscription at once,
     * so a fresh instance must be assigned before reuse.
     */
    var disposables = CompositeDisposable()

    /**
     * The last topology read from the database; WanConfigMapper and the view models read and observe it.
     */
    val syncLock: BehaviorSubject<ProductTopologyEntity> = BehaviorSubject.create()
    /**
     * Reading either property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var productMac: String
    lateinit var productCategory: ProductCategory

    /**
     * When set, its deviceName overrides the main router name in merged and fallback topologies.
     */
    var currentUser: UserDevice? = null

    /**
     * Replaces all three cached parts from one entity. The lists are cleared and refilled, so an
     * entity with empty lists empties the cache.
     */
    fun cacheTopology(entity: ProductTopologyEntity) {
        mainRouter = entity.main
        cachedChilds.clear()
        cachedChilds.addAll(entity.childs)
        cachedDevices.clear()
        cachedDevices.addAll(entity.devices)
    }

    /**
     * Runs the stored topology through DeviceRemover and delivers the outcome to callback on the
     * main thread. The default callback ignores it.
     */
    fun updateDevice(entity: TopologyResponse.Device, callback: (Result<Boolean>) -> Unit = {}) {
        val disposable = observeTopology()
            .map(DeviceRemover(entity))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultSuccessConsumer(callback), ResultErrorConsumer(callback))
        disposables.add(disposable)
    }


    /**
     * Returns the cached list itself, not a copy.
     */
    fun getCachedChilds(): ArrayList<ProductTopologyEntity.ChildRouter> {
        return cachedChilds
    }

    fun getDatabase(): ProductTopologyDao {
        return databaseLazy.value as ProductTopologyDao
    }

    fun getUserProvider(): IUserProvider {
        return userProviderLazy.value as IUserProvider
    }

    /**
     * Starts from the current username and flat-maps it to topology entities, with
     * SchedulerTransformer choosing the threads. The source is cold, so each subscriber repeats
     * the lookup.
     */
    fun observeTopology(): Observable<ProductTopologyEntity> {
        val observable = Observable.just(getUserProvider().getUsername())
            .flatMap(DialogClickListener.usernameToDevices)
            .compose(SchedulerTransformer<ProductTopologyEntity>(1))
        return observable
    }

    /**
     * Builds a Room Flowable over ProductTopology for the current username and productMac. Room
     * re-runs the query whenever that table changes, and each result is passed to TopologyUpdater.
     */
    fun queryTopology() {
        val username = getUserProvider().getUsername()
        val database = getDatabase() as ProductTopologyDaoImpl
        val sql = "select * from ProductTopology where Username = ? and RouterMainMac = ?"
        val acquire = RoomSQLiteQuery.acquire(sql, 2)
        // Room argument indexes start at 1. A null username is bound as SQL NULL, and "Username =
        // NULL" never matches a row.
        if (username == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, username)
        }
        acquire.bindString(2, productMac)
        val tableNames = arrayOf("ProductTopology")
        val callable = ProductTopologyListQuery(database, acquire)
        val source = RxRoom.createFlowable(database.database, false, tableNames, callable)
        val disposable = source.subscribeOn(Schedulers.io())
            .subscribe(TopologyUpdater, DialogClickListener.queryErrorHandler)
        disposables.add(disposable)
    }

    fun queryDeviceUpdateInfo() {
        val mac = productMac.replace(":", "")
        val router = mainRouter
        // Uses the cached main router's type. Before any topology is cached, it falls back to the
        // model name of productCategory, which must then be initialised.
        val deviceType = router?.deviceType ?: run {
            val productCategory = productCategory
            val productType = productCategory.type
            val deviceModelName = productType.deviceModelName
            deviceModelName
        }
        val request = QueryDeviceUpdateInfoRequest(mac, null, deviceType, null, null)
        // Errors go to DialogClickListener.retryHandler, which decides whether to resubscribe,
        // before any reach updateInfoError.
        val disposable =
            Helpers.composeWithZero(SpeedTestServiceProvider.getSpeedTestService().queryUpdateInfo(request))
                .retryWhen(DialogClickListener.retryHandler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    DialogClickListener.updateInfoSuccess,
                    DialogClickListener.updateInfoError
                )
        disposables.add(disposable)
    }

    fun queryUserDevice() {
        val database = DeviceDatabase.getInstance()
        val dao = database.productPreferenceDao
        val username = getUserProvider().getUsername()
        val familyId = getUserProvider().getFamilyId()
        val userDeviceDaoImpl = dao as UserDeviceDaoImpl
        val query =
            "select * from UserDevice where Username = ? and FamilyId = ? and DeviceMac = ?"
        val acquire = RoomSQLiteQuery.acquire(query, 3)
        if (username == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, username)
        }
        // familyId is bound as a long in the second slot.
        acquire.bindLong(2, familyId.toLong())
        acquire.bindString(3, productMac)
        val tableNames = arrayOf("UserDevice")
        val callable = UserDeviceQueryCallable(userDeviceDaoImpl, acquire)
        val source = RxRoom.createFlowable(userDeviceDaoImpl.__db, false, tableNames, callable)
        val io = Schedulers.io()
        // Results are delivered on IO threads as well, unlike updateDevice, which switches to the
        // main thread.
        val observeOn = source.subscribeOn(io).observeOn(io)
        val disposable = observeOn.subscribe(
            DialogClickListener.userDeviceSuccess,
            DialogClickListener.userDeviceError
        )
        disposables.add(disposable)
    }

    /**
     * Reads the stored topology for the current user on an IO thread and merges the response into
     * it through TopologyMergeConsumer. On an ApiException, TopologyFallbackConsumer builds and
     * inserts a fresh entity instead.
     */
    fun saveTopology(response: TopologyResponse) {
        val username = getUserProvider().getUsername()
        val scheduler = Schedulers.io()
        val disposable = Observable.just(username)
            .flatMap(DialogClickListener.usernameToDevices)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(TopologyMergeConsumer(response), TopologyFallbackConsumer(username, response))
        disposables.add(disposable)
    }

    /**
     * Errors are ignored, so a failed lookup leaves the cache and the database as they were.
     */
    fun refreshDevice(device: TopologyResponse.Device) {
        val disposable = observeTopology()
            .subscribe(DeviceUpdateConsumer(device), IgnoreErrorConsumer)
        disposables.add(disposable)
    }

    fun updateMainRouterWithCallback(
        router: ProductTopologyEntity.MainRouter?,
        result: (Boolean) -> Unit
    ) {
        // A null router returns without subscribing and without calling result.
        if (router == null) return
        val disposable = observeTopology()
            .map(MainRouterNameMapper(router))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrueCallbackConsumer(result), FalseCallbackConsumer(result))
        disposables.add(disposable)
    }

    fun updateMainRouter(router: ProductTopologyEntity.MainRouter?) {
        updateMainRouterWithCallback(router, NoopBooleanLambda)
    }

    /**
     * Refreshes the cache before the DAO update. MainRouterNameMapper calls it on whatever thread
     * the stream runs on.
     */
    fun saveEntity(topology: ProductTopologyEntity) {
        cacheTopology(topology)
        (getDatabase() as ProductTopologyDaoImpl).update(topology)
    }
}
