/*
 * Shows a non-cancelable update dialog for the given version unless its version string equals the
 * ignored version saved in AppSettings. The version is wrapped in a view bean and passed under the
 * key AppVersion.
 */
package app.protocol

import android.os.Bundle
import android.text.TextUtils
import com.eltetor.app.third.chinese.app.AppVersionViewBean
import app.config.AppSettings
import com.bumptech.glide.CommonUtils
import com.eltetor.app.third.chinese.app.AppUpdateDialog
import com.eltetor.app.third.repository.net.AppVersionInfoResponse

@JvmField
val UpdateCheckAction: (AppVersionInfoResponse.AppVersion) -> Unit = { data ->
    val savedVersion = AppSettings.ignoredVersion
    val isRecord = TextUtils.isEmpty(savedVersion) || savedVersion != (data.version ?: "")
    if (isRecord) {
        AppVersionViewBean.from(data).let {
            Bundle().let{ bundle ->
                bundle.putParcelable("AppVersion", it)
                AppUpdateDialog().apply {
                    arguments = bundle
                    isCancelable = false
                }.show(CommonUtils.currentFragmentActivity().supportFragmentManager, "AppUpdateDialog")
            }
        }
    }
}
