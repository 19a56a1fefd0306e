package app.about

import com.eltetor.app.third.repository.net.AppVersionInfoResponse
import consumer.Function2

object AppVersionsExtractor : Function2<AppVersionInfoResponse, List<AppVersionInfoResponse.AppVersion>?> {
    /**
     * Returns null when the response carries no version list.
     */
    override fun apply(response: AppVersionInfoResponse): List<AppVersionInfoResponse.AppVersion>? =
        response.appVersions
}
