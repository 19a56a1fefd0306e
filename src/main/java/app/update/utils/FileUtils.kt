package app.update.utils

import android.text.TextUtils
import java.io.File

/** File helpers of the update download. */
object FileUtils {
    /** The directory at [path], or null for an empty path. */
    @JvmStatic
    fun getDir(path: String?): File? = if (TextUtils.isEmpty(path)) null else File(path!!)

    @JvmStatic
    fun isFileExists(file: File?): Boolean = file != null && file.exists()
}
