/*
 * Takes the result of the version check and settles the loading view. A null result means there is
 * no newer version, so the latest-version label is shown. Otherwise the version is stored on the
 * activity and the newer-version view appears.
 */
package app.about

import android.view.View
import com.bumptech.glide.CommonUtils
import com.eltetor.app.third.chinese.R
import com.eltetor.app.third.chinese.app.AppAboutActivity
import com.eltetor.app.third.chinese.app.AppVersionViewBean
import com.eltetor.app.third.repository.net.AppVersionInfoResponse

class AppVersionCallback(private val activity: AppAboutActivity) : Function1<AppVersionInfoResponse.AppVersion?, Any> {
    override fun invoke(appVersion: AppVersionInfoResponse.AppVersion?): Any {
        if (appVersion === null) {
            // No newer version: show the "latest version" label
            activity.mAppVersionLoadingView.visibility = View.GONE
            activity.mAppVersionLoadingView.clearAnimation()
            activity.mAppVersionLatestView.visibility = View.VISIBLE
            activity.mAppVersionLatestView.text =
                CommonUtils.getString(activity, R.string.user_about_app_version_latest_version)
            activity.mAppVersionNewestView.visibility = View.GONE
        } else {
            // The bean is stored before the newer-version view becomes visible, because
            // AboutClickHandler variant 0 reads appVersionBean only while that view is visible.
            activity.appVersionBean = AppVersionViewBean.from(appVersion)
            activity.mAppVersionLoadingView.visibility = View.GONE
            activity.mAppVersionLoadingView.clearAnimation()
            activity.mAppVersionLatestView.visibility = View.GONE
            activity.mAppVersionNewestView.visibility = View.VISIBLE
        }
        return Unit
    }
}
