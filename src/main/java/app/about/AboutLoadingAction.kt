/*
 * Switches the about screen's version area between a loading state (variant 0) and the
 * latest-version state (any other variant). It returns Unit to meet the Function0<Any> contract.
 */
package app.about

import android.view.View
import com.bumptech.glide.CommonUtils
import com.eltetor.app.third.chinese.R
import com.eltetor.app.third.chinese.app.AppAboutActivity

class AboutLoadingAction(private val activity: AppAboutActivity, private val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        if (variant == 0) {
            // Show the loading indicator while the version check runs
            activity.mAppVersionLoadingView.visibility = View.VISIBLE
            CommonUtils.startRotateAnimation(activity.mAppVersionLoadingView, 1000L)
            activity.mAppVersionLatestView.visibility = View.GONE
            activity.mAppVersionNewestView.visibility = View.GONE
        } else {
            activity.mAppVersionLoadingView.visibility = View.GONE
            activity.mAppVersionLoadingView.clearAnimation()
            activity.mAppVersionLatestView.visibility = View.VISIBLE
            activity.mAppVersionLatestView.text =
                CommonUtils.getString(activity, R.string.user_about_app_version_latest_version)
            activity.mAppVersionNewestView.visibility = View.GONE
        }
        return Unit
    }
}
