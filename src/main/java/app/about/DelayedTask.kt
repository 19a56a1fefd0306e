package app.about

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Error side of the update check (UpdateManager.checkUpdate): a failed check disposes its
 * subscription, as DisposingListConsumer does on success.
 */
class DelayedTask(private val disposableRef: Ref.ObjectRef<Disposable?>, private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        disposableRef.element?.dispose()
    }
}
