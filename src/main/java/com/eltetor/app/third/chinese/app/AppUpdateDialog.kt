/*
 * Fills an update dialog from the AppVersionViewBean given in its arguments: a "V"-prefixed
 * version name, a formatted package size, and a description picked out of a JSON object. initViews
 * binds the three text views and wires the update and close buttons to throttled
 * UpdateDialogHandler indexes 0 and 1. initData writes into those views, so initViews must run
 * first. When the argument is absent, initData leaves every view untouched.
 */
package com.eltetor.app.third.chinese.app

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import android.util.JsonReader
import android.view.View
import android.widget.TextView
import app.about.ErrorLogger
import app.about.Helpers
import app.about.UpdateDialogHandler
import app.dialog.TerminalUtils
import com.eltetor.app.third.chinese.R
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import java.io.StringReader
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.apache.commons.text.StringEscapeUtils

class AppUpdateDialog : BaseWelmeRexDialogFragment() {

    override fun getLayoutId(): Int = R.layout.third_chinese_app_update_dialog

    override fun initData() {
        appVersion.value?.also {
            // 显示版本号
            (it.version ?: "").let { version ->
                version.let {
                    // Same rule as the About screen: empty stays empty, a leading V or v is kept,
                    // and anything else gets "V" in front.
                    when {
                        TextUtils.isEmpty(it) -> ""
                        else -> when {
                            it.uppercase(Locale.ROOT).startsWith("V") -> it
                            else -> "V$it"
                        }
                    }
                }
            }.also { version ->
                mAppVersionNameView.text = version
            }

            // 显示文件大小
            com.bumptech.glide.CommonUtils.getString(this, R.string.user_app_update_apk_size)
                .let(Helpers::newBuilderOf)
                .append(
                    it.size.let { size ->
                        when {
                            // The unit labels treat size as kilobytes, so 2097152 gives 2.0GB,
                            // 1536 gives 1.5MB and 500 gives 500.0KB. Dividing by a power of two
                            // always ends in a terminating decimal, so divide without a rounding
                            // mode cannot throw. setScale then rounds half up to one decimal
                            // place.
                            size >= 1024 * 1024 -> BigDecimal(size)
                                .divide(BigDecimal(1024 * 1024))
                                .setScale(1, BigDecimal.ROUND_HALF_UP)
                                .toFloat()
                                .toString() + "GB"
                            size >= 1024 -> BigDecimal(size)
                                .divide(BigDecimal(1024))
                                .setScale(1, BigDecimal.ROUND_HALF_UP)
                                .toFloat()
                                .toString() + "MB"
                            else -> BigDecimal(
                                size
                            ).setScale(1, BigDecimal.ROUND_HALF_UP)
                                .toFloat()
                                .toString() + "KB"
                        }
                    }
                ).also { sb ->
                    mAppVersionSizeView.text = sb.toString()
                }

            // 显示更新描述
            (it.descriptions ?: "").let { originalText ->
                try {
                    // The description is Java-unescaped and read as a JSON object, and only the
                    // first top-level "zh" value is returned, so {"en":"a","zh":"b"} gives "b". An
                    // object without "zh" yields an empty description. Other values are read with
                    // nextString, so a non-string value before "zh" throws and the raw text is
                    // shown instead.
                    StringReader(StringEscapeUtils.unescapeJava(originalText))
                        .let(::JsonReader)
                        .apply {
                            beginObject()
                            while (hasNext()) {
                                if ("zh" == nextName()) {
                                    // return@let leaves the outer originalText lambda, not the
                                    // JsonReader function reference, and its value becomes the
                                    // shown text.
                                    return@let nextString()
                                } else {
                                    nextString()
                                }
                            }
                        }
                    "" // 这里给出一个默认值
                } catch (e: Exception) {
                    // Any failure, such as plain text that is not JSON, shows the description as
                    // received, before unescaping.
                    originalText // 这里给出异常时的返回值
                }
            }.also { text ->
                mAppVersionDescriptionView.text = text
            }
        }
    }

    override fun initViews(root: View) {
        mAppVersionNameView = root.findViewById(R.id.tv_apk_version)
        mAppVersionSizeView = root.findViewById(R.id.tv_apk_size)
        mAppVersionDescriptionView = root.findViewById(R.id.tv_apk_description)
        root.findViewById<View>(R.id.btn_update).also {
            // Each button passes at most one click per 500 ms window. Handler index 0 or 1 alone
            // distinguishes the update action from the close action.
            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(UpdateDialogHandler(this,0), ErrorLogger.LOGGER_5)
                .let { disposable -> disposable.addTo(disposables) }
        }
        root.findViewById<View>(R.id.iv_update_close).also {
            it.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(UpdateDialogHandler(this,1), ErrorLogger.LOGGER_6)
                .let { disposable -> disposable.addTo(disposables) }
        }
    }

    // region 「APP 升级管理相关」
    private lateinit var mAppVersionNameView: TextView
    /**
     * These are assigned in initViews, and initData reading them earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppVersionSizeView: TextView
    private lateinit var mAppVersionDescriptionView: TextView
    /**
     * The "AppVersion" argument is read on first access; it is null when the dialog was shown
     * without one.
     */
    val appVersion: Lazy<AppVersionViewBean?> = TerminalUtils.synchronizedLazy {
        arguments?.getParcelable<AppVersionViewBean>("AppVersion")
    }
    // endregion
}
