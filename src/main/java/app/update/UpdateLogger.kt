package app.update

import android.util.Log
import com.bumptech.glide.ProjectHelpers
import app.util.ProductAndUpdateHelpers

/** Logs a failure of the app update with its error code, when update logging is on. */
object UpdateLogger {
    @JvmStatic
    fun log(code: Int, message: String?) {
        if (ProductAndUpdateHelpers.isUpdateLogged(Log.ERROR)) {
            ProjectHelpers.printLog(Log.ERROR, ProductAndUpdateHelpers.updateLogTag, "[$code] $message", null)
        }
    }
}
