/*
 * Takes a list of versions and disposes the subscription held in disposableRef first. It then
 * passes the first element to the callback, and an empty list is disposed without a callback.
 */
package app.about

import app.protocol.UpdateCheckAction
import com.eltetor.app.third.repository.net.AppVersionInfoResponse
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class DisposingListConsumer(
    private val disposableRef: Ref.ObjectRef<Disposable?>,
    private val callback: (AppVersionInfoResponse.AppVersion) -> Unit
) : Consumer<List<AppVersionInfoResponse.AppVersion?>> {
    override fun accept(appVersions: List<AppVersionInfoResponse.AppVersion?>) {
        disposableRef.element?.dispose()
        if (appVersions.isNotEmpty()) {
            val latestVersion = appVersions[0]
            callback.invoke(latestVersion!!)
        }
    }
}
