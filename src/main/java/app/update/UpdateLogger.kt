package app.update

import android.util.Log
import com.bumptech.glide.d_2
import app.util.y

/** Logs a failure of the app update with its error code, when update logging is on. */
object UpdateLogger {
    @JvmStatic
    fun log(code: Int, message: String?) {
        if (y.i(Log.ERROR)) {
            d_2.s(Log.ERROR, y.j, "[$code] $message", null)
        }
    }
}
