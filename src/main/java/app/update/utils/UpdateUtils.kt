package app.update.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import app.update.UpdateConfig
import java.io.File

object UpdateUtils {
    /** The app's own package info, or null when the package manager does not know it. */
    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** The app's name as the launcher shows it. */
    @JvmStatic
    fun getAppName(context: Context): String =
        context.packageManager.getApplicationLabel(context.applicationInfo).toString()

    /** The last path segment of a download URL. */
    @JvmStatic
    fun getFileName(url: String?): String = url?.substring(url.lastIndexOf('/') + 1) ?: ""

    /** Where updates are downloaded when no directory is given: "update" in the app's cache. */
    @JvmStatic
    fun getDefaultDir(): String =
        UpdateConfig.getInstance().application!!.cacheDir.path + File.separator + "update"
}
