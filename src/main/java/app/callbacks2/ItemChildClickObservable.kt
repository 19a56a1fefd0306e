/*
 * An Observable of adapter clicks as (view, position) pairs. Each subscription creates a
 * disposable listener, passes it to the observer via onSubscribe, then installs it on the adapter.
 * Type 0 listens for child clicks, 2 for long clicks, and any other value for item clicks.
 */
package app.callbacks2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.internal.checkMainThread
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ItemChildClickObservable(
    val adapter: BaseQuickAdapter<*, *>,
    val type: Int,
) : Observable<kotlin.Pair<View, Int>>() {

    override fun subscribeActual(observer: Observer<in kotlin.Pair<View, Int>>) {
        when (type) {
            // If called off the main thread, checkMainThread signals an error to the observer and
            // returns false, so no listener is installed.
            0 -> if (checkMainThread(observer)) {
                val listener = ItemChildClickDisposable(adapter, observer, 0)
                // onSubscribe comes before registration, so the observer holds the disposable
                // before any click can reach it.
                observer.onSubscribe(listener)
                adapter.setOnItemChildClickListener(listener)
            }
            // Long clicks (the favourite lists' long press); SourceObservable kind 4 did this in the kept-out twin.
            2 -> if (checkMainThread(observer)) {
                // Type 2 requires a UserDeviceFavoriteAdapter; any other adapter makes this cast
                // throw ClassCastException.
                val listener = ItemLongClickDisposable(adapter as com.welmerex.terminal.device.view.UserDeviceFavoriteAdapter, observer)
                observer.onSubscribe(listener)
                adapter.setOnItemLongClickListener(listener)
            }
            else -> if (checkMainThread(observer)) {
                val listener = ItemChildClickDisposable(adapter, observer, 1)
                observer.onSubscribe(listener)
                adapter.setOnItemClickListener(listener)
            }
        }
    }
}
