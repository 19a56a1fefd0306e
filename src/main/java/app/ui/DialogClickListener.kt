package app.ui

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the outcome of an Rx source: case 0 a Completable (resumes with
 * Unit on completion), case 1 a Single (resumes with the item). Cancelling the coroutine disposes
 * the subscription.
 */
@Suppress("UNCHECKED_CAST")
class DialogClickListener(
    @JvmField val continuation: CancellableContinuation<*>,
    @JvmField val caseIndex: Int
) : CompletableObserver, SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {
        continuation.invokeOnCancellation { d.dispose() }
    }

    override fun onComplete() {
        (continuation as CancellableContinuation<Unit>).resume(Unit)
    }

    override fun onSuccess(t: Any) {
        (continuation as CancellableContinuation<Any?>).resume(t)
    }

    override fun onError(e: Throwable) {
        continuation.resumeWithException(e)
    }
}
