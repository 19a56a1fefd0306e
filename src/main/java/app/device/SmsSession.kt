/*
 * Holds SMS state for the current product: its mac, the sync and unread-count live data, and the
 * polling subscriptions. setSession switches to another product, and scheduleClear queues the next
 * SMS sync. deleteSmsByMac clears the stored messages of one router for the user provider's
 * username.
 */
package app.device

import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import io.reactivex.rxjava3.disposables.CompositeDisposable

object SmsSession {
    var disposables = CompositeDisposable()

    var syncLiveData = MutableLiveData<Any>()

    var productMac = ""

    var unreadCountLiveData = MutableLiveData<Int>(0)

    @Synchronized
    fun setSession(disposes: CompositeDisposable, mac: String) {
        disposables.dispose()
        disposables = disposes
        productMac = mac
        // The unread count restarts at 0 for the new product, and observers of the replaced live
        // data instances receive no further values.
        unreadCountLiveData = MutableLiveData<Int>(0)
        syncLiveData = MutableLiveData()
    }

    @Synchronized
    fun scheduleClear() {
        // ProductTask.smsSyncTask reads the current service when it runs, and SmsSyncConsumer
        // stamps rows with SmsSession.productMac, so the sync follows whatever session is set at
        // that time.
        com.bumptech.glide.CommonUtils.postDelayedAction(3000L) { ProductTask.smsSyncTask() }
    }

    fun deleteSmsByMac(mac: String) {
        val userProvider = ProviderManager.getUserProvider()
        val dao = DeviceDatabase.getInstance().smsMessageDao()
        val user = userProvider.getUsername()
        // Colons are dropped before the delete, so "AA:BB" is matched as "AABB".
        val cleanMac = mac.replace(":", "")
        dao.deleteByMac(user, cleanMac)
    }
}
