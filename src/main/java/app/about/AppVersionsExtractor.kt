package app.about

import com.eltetor.app.third.repository.net.AppVersionInfoResponse
import io.reactivex.rxjava3.functions.Function

object AppVersionsExtractor : Function<AppVersionInfoResponse, List<AppVersionInfoResponse.AppVersion>> {
    /**
     * Returns the response's version list (empty when it carries none).
     */
    override fun apply(response: AppVersionInfoResponse): List<AppVersionInfoResponse.AppVersion> =
        response.appVersions
}
