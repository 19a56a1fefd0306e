/*
 * Forwards long clicks on a UserDeviceFavoriteAdapter to one observer as (view, position) pairs
 * until disposed. It reports every long click as consumed. Disposal removes it as the adapter's
 * long-click listener.
 */
package app.callbacks2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.welmerex.terminal.device.view.UserDeviceFavoriteAdapter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ItemLongClickDisposable(
    val adapter: UserDeviceFavoriteAdapter,
    val observer: Observer<in kotlin.Pair<View, Int>>,
) : MainThreadDisposable(), OnItemLongClickListener {

    // Returned from onItemLongClick to consume the long click.
    val handled = true

    override fun onDispose() {
        adapter.setOnItemLongClickListener(null)
    }

    /**
     * Returns handled (true) even after disposal, when nothing is emitted, so the adapter still
     * treats the long press as consumed.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (!isDisposed) observer.onNext(Pair(view, position))
        return handled
    }
}
