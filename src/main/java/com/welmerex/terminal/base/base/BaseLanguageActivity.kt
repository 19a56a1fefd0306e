/*
 * Base activity that keeps each screen's resources in the language chosen through AppSupportUtils
 * and sets up edge-to-edge layout on newer Android versions. syncActivityLanguage runs when the
 * base context is attached, after every configuration change and on every resume, so a language
 * switch made elsewhere is applied when the user returns. onConfigurationChanged and onCreate are
 * final, so subclasses cannot skip these steps.
 */
package com.welmerex.terminal.base.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.eltetor.app.core.base.BaseActivity
import com.welmerex.terminal.base.provider.ProviderManager
import ui.ImmersiveActivity
import app.util.AppSupportUtils

abstract class BaseLanguageActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Report the system country only once per process
        if (!AppSupportUtils.debugEnabled) {
            // The flag is set before the country is read, so later activities skip this branch
            // even if getCountryCode throws.
            AppSupportUtils.debugEnabled = true
            ProviderManager.getUserProvider().systemCountry = AppSupportUtils.getCountryCode(resources)
        }
        AppSupportUtils.syncActivityLanguage(this)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppSupportUtils.syncActivityLanguage(this)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 35 and above, activities that implement ImmersiveActivity hide the system bars.
        // All other activities pad the decor view by the system bar insets so content is not drawn
        // under the bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (this is ImmersiveActivity) {
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            } else {
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                    insets
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppSupportUtils.syncActivityLanguage(this)
    }

}
