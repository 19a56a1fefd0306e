/*
 * Acts as both the click listener and the subscription's disposable, forwarding adapter clicks to
 * one observer as (view, position) pairs. Type 0 means it is installed as the item-child listener,
 * and any other value as the item listener. onDispose clears that same adapter slot.
 */
package app.callbacks2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

class ItemChildClickDisposable(
    val adapter: BaseQuickAdapter<*, *>,
    val observer: Observer<in kotlin.Pair<View, Int>>,
    val type: Int,
) : MainThreadDisposable(), OnItemChildClickListener, OnItemClickListener {

    /**
     * MainThreadDisposable runs onDispose on the main thread, where the adapter's listener is
     * changed.
     */
    override fun onDispose() = when (type) {
        0 -> adapter.setOnItemChildClickListener(null)
        else -> adapter.setOnItemClickListener(null)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The isDisposed check drops clicks that arrive after disposal but before the listener is
        // cleared.
        if (!isDisposed) observer.onNext(Pair(view, position))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!isDisposed) observer.onNext(Pair(view, position))
    }
}
