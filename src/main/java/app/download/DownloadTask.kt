package app.download

import android.os.Handler
import android.os.Looper
import app.ui.misc.MultiTaskHandler
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.service.DownloadService
import java.io.File

/**
 * One app-update download run under the bound [downloadService]; [target] is the progress dialog's
 * listener, called on the main thread through [handler].
 */
class DownloadTask(
    val downloadService: DownloadService,
    val updateEntity: UpdateEntity,
    val target: MultiTaskHandler?
) {
    val handler = Handler(Looper.getMainLooper())

    /** The file is downloaded: the listener installs it, then the notice and the service end. */
    fun installUpdate(file: File) {
        target?.installUpdate(file)
        downloadService.notificationManager?.cancel(1000)
        downloadService.stopSelf()
    }
}
