package app.about

import com.eltetor.app.third.repository.net.AppVersionInfoResponse
import io.reactivex.rxjava3.functions.Function

object AppVersionsExtractor : Function<AppVersionInfoResponse, List<AppVersionInfoResponse.AppVersion>?> {
    /**
     * Returns null when the response carries no version list.
     */
    override fun apply(response: AppVersionInfoResponse): List<AppVersionInfoResponse.AppVersion>? =
        response.appVersions
}
