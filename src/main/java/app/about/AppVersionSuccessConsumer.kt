package app.about

import com.eltetor.app.third.repository.net.AppVersionInfoResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Success handler of the about page's version check: gets the list VersionListMapper makes (only
 * the newest newer version, or empty) and hands its entry to [callback], or null when none is newer.
 */
class AppVersionSuccessConsumer(
    private val callback: (AppVersionInfoResponse.AppVersion?) -> Any
) : Consumer<Any> {
    override fun accept(appVersions: Any) {
        val list = appVersions as List<*>
        callback.invoke(list.firstOrNull() as AppVersionInfoResponse.AppVersion?)
    }
}
