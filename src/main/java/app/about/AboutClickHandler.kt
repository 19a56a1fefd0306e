/*
 * Turns a click on the about screen into one of five actions, chosen by the variant set at
 * construction. Variant 0 starts an update download and 1 opens the service URL. Variants 2 and 3
 * open the agreement and privacy pages through the third provider, and any other value opens the
 * help URL.
 */
package app.about

import android.content.Intent
import android.net.Uri
import android.view.View
import com.eltetor.app.third.chinese.app.AppAboutActivity
import com.welmerex.terminal.base.provider.ProviderManager
import io.reactivex.rxjava3.functions.Consumer
import app.util.ProductAndUpdateHelpers
import app.config.AppSettings

class AboutClickHandler(private val activity: AppAboutActivity, private val variant: Int) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        when (variant) {
            0 -> {
                // The download runs only while the newer-version view is shown, and
                // AppVersionCallback shows that view only after it stores appVersionBean.
                if (activity.mAppVersionNewestView.visibility == View.VISIBLE) {
                    val appVersion = activity.appVersionBean
                    if (appVersion !== null) {
                        ProductAndUpdateHelpers.startUpdateDownload(appVersion)
                    }
                }
            }
            1 -> {
                var service = AppSettings.serviceUrl
                if (!service.startsWith("http", false)) {
                    service = "https://" + service
                }
                // Open in an external browser, falling back to the in-app web view
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(service))
                    intent.addCategory("android.intent.category.BROWSABLE")
                    intent.addCategory("android.intent.category.DEFAULT")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    ProviderManager.getUserProvider().jumpToWebView(service)
                }
            }
            2 -> ProviderManager.getThirdProvider().startUserAgreement(activity)
            3 -> ProviderManager.getThirdProvider().startUserPrivacyPolicy(activity)
            else -> {
                // The help URL gets the same scheme rule and the same browser-then-web-view
                // fallback as the service URL.
                var help = AppSettings.helpUrl
                if (!help.startsWith("http", false)) {
                    help = "https://" + help
                }
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(help))
                    intent.addCategory("android.intent.category.BROWSABLE")
                    intent.addCategory("android.intent.category.DEFAULT")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    ProviderManager.getUserProvider().jumpToWebView(help)
                }
            }
        }
    }
}
