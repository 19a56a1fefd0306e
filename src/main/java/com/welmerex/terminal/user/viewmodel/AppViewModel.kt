/*
 * Holds app-wide settings and cache tools in one process-wide instance reached through get(). Most
 * properties read and write AppSettings directly, so their values persist beyond this object; only
 * telAreaEntities and the running cache total live in memory. The cache size is found by walking
 * the current activity's internal and external cache directories into appCacheSize and formatting
 * the byte total, and clearing deletes those same directories. The phone area code and its display
 * name are resolved from telAreaEntities, which must be filled before the default lookup and the
 * name lookup can match anything.
 */
package com.welmerex.terminal.user.viewmodel

import android.app.Application
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.user.R
import com.welmerex.terminal.widget.bean.TelAreaCodeBean
import app.config.AppSettings
import java.io.File
import java.math.BigDecimal

class AppViewModel(app: Application) : AndroidViewModel(app) {

    companion object {

        fun get(): AppViewModel {
            return Holder.instance
        }
    }

    object Holder {

        /**
         * Built on first access to Holder, using the Application from CommonUtils rather than one
         * supplied by a ViewModelProvider.
         */
        val instance = AppViewModel(CommonUtils.getApp())
    }

    var app: Application = app

    /**
     * app缓存大小，byte单位
     */
    private var appCacheSize: Long = 0

    /**
     * Area code list used to pick a default code and to look up display names; while null, both
     * lookups act as if it were empty.
     */
    var telAreaEntities: List<TelAreaCodeBean>? = null

    /**
     * 清除app缓存
     */
    fun clearAppCacheSize(): Boolean {
        //删除app数据目录下数据
        val deleteIn: Boolean = deleteDir(CommonUtils.currentFragmentActivity().getCacheDir())
        //删除应用缓存目录下的缓存
        val deleteEx: Boolean = if (CommonUtils.currentFragmentActivity().getExternalCacheDir() != null) {
            deleteDir(CommonUtils.currentFragmentActivity().getExternalCacheDir()!!)
        } else {
            false
        }
        // Both deletions must succeed; with no external cache directory the result is false even
        // if the internal one was removed.
        return deleteIn && deleteEx
    }

    /**
     * 递归清除文件夹
     *
     * @param dir 文件路径
     * @return true 成功删除文件夹
     */
    private fun deleteDir(dir: File): Boolean {
        // deleteRecursively removes the directory itself as well as its contents, and returns
        // false if any entry could not be deleted.
        val delete: Boolean = dir.deleteRecursively()
        return delete
    }

    /**
     * 获取数量单位转换
     */
    private fun formatSize(size: Double): String {
        // Each step divides by 1024 and stops at the first unit whose value is below 1 of the next
        // unit, e.g. 1536.0 gives kiloByte 1.5 and returns "1.50KB", while 512.0 returns "512.0B"
        // without rounding.
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "" + size + "B"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return "" + BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return "" + BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return "" + BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        return "" + BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    /**
     * 获取app缓存目录的大小
     */
    fun getAppCacheSize(): String {
        // The reset is needed because getFolderSize only adds to the field; without it, repeated
        // calls would keep accumulating.
        appCacheSize = 0
        // 应用内部缓存目录
        val appDataDir: File = CommonUtils.currentFragmentActivity().getCacheDir()
        getFolderSize(appDataDir)
        // 是否存在sd卡，sdcard中/sdcard/android/data目录下获取的应用缓存
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && CommonUtils.currentFragmentActivity().getExternalCacheDir() != null) {
            val appFile: File = CommonUtils.currentFragmentActivity().getExternalCacheDir()!!
            getFolderSize(appFile)
        }
        return formatSize(appCacheSize.toDouble())
    }

    /**
     * 递归计算文件夹大小
     */
    private fun getFolderSize(file: File) {
        try {
            // listFiles yields null for a non-directory or an I/O failure, which ends this branch
            // quietly; other exceptions are swallowed too, so the total may be partial.
            val files: Array<File> = file.listFiles() ?: return
            for (item in files) {
                if (item.isDirectory()) {
                    // 递归计算目录下的所有文件
                    getFolderSize(item)
                } else {
                    // 计算当前文件夹文件大小
                    appCacheSize += item.length()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 电话区号，未设置时按系统国家匹配，默认86
     */
    var telAreaCode: String
        get() {
            // A stored non-empty code wins; otherwise this getter writes a default through
            // setAppArea, so later reads return the stored value.
            var areaCode: String = AppSettings.telAreaCode
            if (!TextUtils.isEmpty(areaCode)) {
                return areaCode
            }

            // An empty stored code means none was chosen. The first entry whose en passes
            // contains against the system country supplies the code and its Chinese name.
            var nameMask = ""
            val systemCountry: String = systemCountry
            for (entity in telAreaEntities ?: emptyList()) {
                if (!systemCountry.contains(entity.en)) {
                    continue
                }
                areaCode = entity.areaCode
                nameMask = entity.chinese
                break
            }
            // Reached when no entry matched, including when telAreaEntities is null.
            if (TextUtils.isEmpty(areaCode)) {
                areaCode = "86"
                nameMask = CommonUtils.getString(R.string.app_view_model_name_mask)
            }
            // Persists both the code and the mask, so the lookup runs only until a code is stored.
            setAppArea(areaCode, nameMask)
            return areaCode
        }
        set(value) {
            AppSettings.telAreaCode = value
        }

    /**
     * Writes both values through their setters into AppSettings.
     */
    fun setAppArea(areaCode: String, areaNameMask: String) {
        telAreaCode = areaCode
        telAreaNameMask = areaNameMask
    }

    /**
     * 区号名称，用于区号列表页面不选中区号值时，文本框显示的区号名称
     */
    var telAreaNameMask: String
        get() = AppSettings.telAreaNameMask
        set(value) {
            AppSettings.telAreaNameMask = value
        }

    /**
     * 根据设置的区号和语言，显示的区号名称
     */
    val telAreaName: String
        get() {
            // Returns the localized name of the first entry that has the current code and agrees
            // with the stored mask, or an empty string when none does; telAreaCode is read for
            // each entry, so this loop may persist a default as a side effect.
            val curLang = language
            for (entry in telAreaEntities ?: emptyList()) {
                if (entry.areaCode != telAreaCode) {
                    continue
                }
                if (!matchAreaName(telAreaNameMask, entry)) {
                    continue
                }
                // Only "zh" and "es" have their own names; any other language gets the English
                // one.
                return when (curLang) {
                    "zh" -> entry.chinese
                    "es" -> entry.espanish
                    else -> entry.english
                }
            }
            return ""
        }

    private fun matchAreaName(areaNameMask: String, areaBean: TelAreaCodeBean): Boolean {
        // An empty mask accepts any entry with the matching code, so the first such entry is used.
        if (TextUtils.isEmpty(areaNameMask)) {
            return true
        }
        // A non-empty mask must contain one of the entry's three names, which tells apart entries
        // that share a code.
        return areaNameMask.contains(areaBean.chinese)
                || areaNameMask.contains(areaBean.english)
                || areaNameMask.contains(areaBean.espanish)
    }

    /**
     * 系统对应的国家
     */
    var systemCountry: String
        get() = AppSettings.systemCountry
        set(value) {
            AppSettings.systemCountry = value
        }

    /**
     * app显示语言 zh，en等
     */
    var language: String
        get() = AppSettings.language
        set(value) {
            AppSettings.language = value
        }

    /**
     * app分享网站地址
     */
    val appShareUrl: String
        get() = AppSettings.appShareUrl

    /**
     * JD平台地址
     */
    val jdUrl: String
        get() = AppSettings.jdUrl

    /**
     * alpha更新
     */
    var alphaUpdate: Boolean
        get() = AppSettings.alphaUpdate
        set(value) {
            AppSettings.alphaUpdate = value
        }

    /**
     * 客服热线
     */
    val hotline: String
        get() = AppSettings.hotline

    /**全局消息通知开关状态*/
    var globalNotificationSwitch: Boolean
        get() = AppSettings.globalNotificationSwitch
        set(value) {
            AppSettings.globalNotificationSwitch = value
        }

    /**用户通信协议提示弹框*/
    var userProtocolPrompt: Boolean
        get() = AppSettings.userProtocolPrompt
        set(value) {
            AppSettings.userProtocolPrompt = value
        }

    /**用户通信协议版本号*/
    var userProtocolUpdateVersion: Int
        get() = AppSettings.userProtocolUpdateVersion
        set(value) {
            AppSettings.userProtocolUpdateVersion = value
        }

    /**记录 app更新后登录弹框*/
    var invalidAppVersionLogin: Boolean
        get() = AppSettings.invalidAppVersionLogin
        set(value) {
            AppSettings.invalidAppVersionLogin = value
        }
}
