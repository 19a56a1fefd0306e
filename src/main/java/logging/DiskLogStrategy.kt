package logging

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.eltetor.app.core.base.BaseApplication
import com.orhanobut.logger.LogStrategy
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes each log line to the app's log file (files/logger/logs.txt). Writing happens on one
 * background thread, in the order the lines arrive.
 */
class DiskLogStrategy : LogStrategy {

    private val handler = Handler(HandlerThread("DiskLogStrategy").apply { start() }.looper)

    override fun log(priority: Int, tag: String?, message: String) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        handler.post {
            try {
                val file = File(BaseApplication.instance.filesDir, "logger/logs.txt")
                file.parentFile?.mkdirs()
                file.appendText("$time $priority/$tag: $message\n")
            } catch (e: Exception) {
                Log.w("DiskLogStrategy", "log not written", e)
            }
        }
    }
}
