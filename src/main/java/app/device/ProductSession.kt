/*
 * Holds the current product's mac, its live data and its subscriptions as shared state. setSession
 * swaps them for a new product, and scheduleClear queues the next examination poll.
 */
package app.device

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable

object ProductSession {
    var disposables = CompositeDisposable()

    var productMac = ""

    var productLiveData = MutableLiveData<Any>()

    @Synchronized
    fun setSession(disposes: CompositeDisposable, mac: String) {
        // The old composite is disposed before it is replaced, which stops the previous product's
        // subscriptions. Observers of the old live data instance receive no further values.
        disposables.dispose()
        disposables = disposes
        productMac = mac
        productLiveData = MutableLiveData()
    }

    @Synchronized
    fun scheduleClear() {
        // ProductTask.examinationTask reads productMac when it runs, so the poll targets whichever
        // product is set at that moment.
        com.bumptech.glide.CommonUtils.postDelayedAction(5000L) { ProductTask.examinationTask() }
    }
}
