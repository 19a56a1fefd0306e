package app.about

import com.eltetor.app.third.repository.net.AppVersionInfoResponse
import io.reactivex.rxjava3.functions.Function

object VersionListMapper : Function<List<AppVersionInfoResponse.AppVersion?>, Any> {
    /**
     * The result is typed Any, so callers must cast it.
     */
    override fun apply(appVersions: List<AppVersionInfoResponse.AppVersion?>): Any =
        AppVersionUtils.latestVersion(appVersions)
}
