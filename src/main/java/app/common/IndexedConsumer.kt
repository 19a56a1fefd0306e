package app.common

import app.device.ProductSession
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterExamination
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Result consumer of a polling subscription held in [ref]; [index] selects the job. 16 (the
 * router examination poll of ProductTask) posts each successful examination to
 * ProductSession.productLiveData, where the examination screens read it. The subscription itself
 * stays in the session's composite, so polling goes on until the session is replaced.
 */
class IndexedConsumer(
    private val ref: Ref.ObjectRef<Disposable>,
    private val index: Int,
) : Consumer<QuickInstallResponse<RouterExamination>> {
    override fun accept(response: QuickInstallResponse<RouterExamination>) {
        // Unsuccessful replies leave the last examination in place.
        response.data?.takeIf { it.isSuccess() }?.let {
            ProductSession.productLiveData.postValue(it)
        }
    }
}
