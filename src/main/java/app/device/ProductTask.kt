/*
 * Defines background jobs as ProductTask instances; each job runs when its instance is invoked,
 * and tag selects which job. Tags 0, 1 and 4 (or any other tag) subscribe polling pipelines for
 * examination info, SMS lists and topology. Each adds its subscription to ProductSession,
 * SmsSession or TopologyStore, so that owner's setSession disposes it, and returns Unit. Tags 2
 * and 3 subscribe nothing and instead return the topology DAO or the user provider. ProductSession
 * and SmsSession invoke the examination and SMS tasks after a delay.
 */
package app.device

import app.common.IndexedConsumer
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class ProductTask(val tag: Int) : () -> Any {
    companion object {
        val examinationTask = ProductTask(0)
        val smsSyncTask = ProductTask(1)
        val topologyDaoTask = ProductTask(2)
        val userProviderTask = ProductTask(3)
        val topologyTask = ProductTask(4)
    }

    override fun invoke(): Any {
        return when (tag) {
            0 -> {
                // The holder is empty while subscribe runs and is filled right after, so
                // IndexedConsumer can reach the subscription through ref only once it is set.
                val ref = Ref.ObjectRef<Disposable>()
                val disposable = ProductServiceCache.getServiceForMac(ProductSession.productMac)
                    .getExaminationInfo(NetConfig(46, false, false, false))
                    .retryWhen(ProductRxHandlers.examinationRetry)
                    .repeatWhen(ProductRxHandlers.examinationRepeat)
                    .subscribe(IndexedConsumer(ref, 16), ProductRxHandlers.examinationError)
                ref.element = disposable
                if (disposable != null) {
                    ProductSession.disposables.add(disposable)
                }
                Unit
            }
            1 -> {
                // observeOn moves the flatMap and map steps, and SmsSyncConsumer's database
                // insert, onto the io scheduler. smsErrorResume sees errors first, so only
                // failures of its fallback reach smsRetry.
                val disposable = ProductServiceCache.getCurrentService()
                    .getSmsMessageIndexList(NetConfig(46, false, false, false))
                    .observeOn(Schedulers.io())
                    .flatMap(ProductRxHandlers.smsIndexFlatMap)
                    .map(ProductRxHandlers.smsListMap)
                    .flatMap(ProductRxHandlers.smsListFlatMap)
                    .onErrorResumeNext(ProductRxHandlers.smsErrorResume)
                    .retryWhen(ProductRxHandlers.smsRetry)
                    .repeatWhen(ProductRxHandlers.smsRepeat)
                    .subscribe(SmsSyncConsumer, ProductRxHandlers.smsError)
                SmsSession.disposables.add(disposable)
                Unit
            }
            2 -> {
                DeviceDatabase.getInstance().topologyDao()
            }
            3 -> {
                ProviderManager.getUserProvider()
            }
            else -> {
                // Tag 4 and any tag above 4 land here, reading TopologyStore.productMac at call
                // time. This NetConfig differs from the other jobs only in its last flag.
                val disposable = ProductServiceCache.getServiceForMac(TopologyStore.productMac)
                    .getTopology(NetConfig(46, false, false, true))
                    .retryWhen(ProductRxHandlers.topologyRetry)
                    .repeatWhen(ProductRxHandlers.topologyRepeat)
                    .subscribe(TopologyUpdateConsumer, ProductRxHandlers.topologyError)
                TopologyStore.disposables.add(disposable)
                Unit
            }
        }
    }
}
