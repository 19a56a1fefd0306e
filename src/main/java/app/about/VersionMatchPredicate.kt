/*
 * Passes a version only when AppVersionUtils.isVersionLess ranks currentVersion below it, and a
 * null version string compares as empty.
 */
package app.about

import com.eltetor.app.third.repository.net.AppVersionInfoResponse
import io.reactivex.rxjava3.functions.Predicate

class VersionMatchPredicate(private val currentVersion: String) : Predicate<AppVersionInfoResponse.AppVersion> {
    override fun test(appVersion: AppVersionInfoResponse.AppVersion): Boolean =
        AppVersionUtils.isVersionLess(currentVersion, appVersion.version ?: "")
}
