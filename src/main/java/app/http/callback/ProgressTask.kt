package app.http.callback

import app.protocol.FileDownloadCallback

/** Shows [current] of [total] bytes downloaded on the download's listener. */
class ProgressTask(val callback: FileDownloadCallback, val current: Long, val total: Long) : Runnable {
    override fun run() {
        if (total > 0) {
            callback.downloadTask.target?.setProgress(current.toFloat() / total)
        }
    }
}
