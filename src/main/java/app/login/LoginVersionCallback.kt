package app.login

import com.welmerex.terminal.SplashActivity
import com.welmerex.terminal.base.provider.IAppProvider

/**
 * Result of the app-version check for a logged-in user at start (ActionDispatcher case 10):
 * an invalidated app version clears the user and opens the login page, otherwise the main screen.
 */
class LoginVersionCallback(private val activity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(invalidAppVersion: Boolean) {
        if (invalidAppVersion) {
            activity.getUserProvider().clearUserInfo()
            activity.getUserProvider().jumpToLogin()
        } else {
            (activity.lazyDependency.value as IAppProvider).jumpToAppMain()
        }
    }
}
