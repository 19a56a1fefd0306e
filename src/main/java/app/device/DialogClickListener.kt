package app.device

import app.device.dao.ProductTopologyDao
import app.speedtest.result.RetryWithDelayFunction
import com.orhanobut.logger.Logger
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.repository.db.po.UserDevice
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The Rx steps TopologyStore chains for its database reads and the update-info query.
 */
internal object DialogClickListener {

    /**
     * Reads the stored topology of this user and TopologyStore.productMac. No row gives an
     * ApiException, the error TopologyFallbackConsumer answers by saving a fresh entity.
     */
    val usernameToDevices = Function<String, ObservableSource<ProductTopologyEntity>> { username ->
        val entity: ProductTopologyEntity? =
            (TopologyStore.getDatabase() as ProductTopologyDao).find(username, TopologyStore.productMac)
        if (entity != null) Observable.just(entity)
        else Observable.error(ApiException(msg = "no stored topology"))
    }

    val queryErrorHandler = Consumer<Throwable> { Logger.e(it, "topology query") }

    val retryHandler = RetryWithDelayFunction(3, 3)

    val updateInfoSuccess = Consumer<QueryDeviceUpdateInfoResponse> {
        TopologyStore.refreshState.postValue(it.routerUpdateInfoList ?: ArrayList())
    }

    val updateInfoError = Consumer<Throwable> { Logger.e(it, "update info query") }

    /**
     * Keeps the first stored record of this user, family and router as TopologyStore.currentUser.
     */
    val userDeviceSuccess = Consumer<Any> {
        TopologyStore.currentUser = (it as List<*>).firstOrNull() as UserDevice?
    }

    val userDeviceError = Consumer<Throwable> { Logger.e(it, "user device query") }
}
