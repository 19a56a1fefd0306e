package app.update

import android.util.Log
import com.bumptech.glide.d_2
import app.util.ProductAndUpdateHelpers

/** Logs a failure of the app update with its error code, when update logging is on. */
object UpdateLogger {
    @JvmStatic
    fun log(code: Int, message: String?) {
        if (ProductAndUpdateHelpers.isUpdateLogged(Log.ERROR)) {
            d_2.s(Log.ERROR, ProductAndUpdateHelpers.updateLogTag, "[$code] $message", null)
        }
    }
}
