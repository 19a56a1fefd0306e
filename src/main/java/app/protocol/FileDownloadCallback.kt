/*
 * Streams an HTTP response body into a file under mFileDir and queues a progress task on the
 * platform executor after each chunk. On success the file goes to the download task for
 * installation. On failure the error is logged and shown on the target, and the download service
 * is stopped. Both outcomes run their UI work on the main thread, posting through
 * downloadTask.handler when called from another thread.
 */
package app.protocol

import app.download.DownloadTask
import app.http.ActionConsumer
import app.http.callback.BaseDownloadCallback
import app.http.callback.ProgressTask
import app.http.platform.ExecutorHolder
import app.update.UpdateLogger
import app.update.utils.UpdateUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Response

class FileDownloadCallback(val mFileDir: String, val mFileName: String, val downloadTask: DownloadTask): BaseDownloadCallback() {

    @Throws(IOException::class)
    override  fun parseResponse(response: Response): File? {
        // A response without a body fails here with a NullPointerException before any file is
        // created.
        val body = response.body!!
        val bytes = ByteArray(2048)
        var outputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            inputStream = body.byteStream()
            // contentLength is -1 when the size is unknown, and that value reaches ProgressTask
            // unchanged as the total.
            val total = body.contentLength()
            val cacheDir = File(mFileDir)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val file = File(cacheDir, mFileName)
            // An existing file with the same name is truncated and overwritten.
            outputStream = FileOutputStream(file)
            var sum: Long = 0
            var len: Int= 0
            // sum is the running byte count, so reads of 2048, 2048 and 1000 bytes report progress
            // of 2048, 4096 and 5096.
            while (inputStream.read(bytes).also({ len = it }) != -1) {
                sum += len
                outputStream.write(bytes, 0, len)
                (ActionConsumer.initClient(null).platform as ExecutorHolder).executor().execute(ProgressTask(this@FileDownloadCallback, sum, total))
            }
            outputStream.flush()
            return file
        } finally {
            try {
                // Close failures are swallowed so that they cannot replace the returned file or
                // the exception already in flight.
                body.close()
                inputStream?.close()
            } catch (ignored: IOException) {
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
            }
        }
    }


    override fun onSuccess(file: Any) {
        if (UpdateUtils.isMainThread()) {
            downloadTask.installUpdate(file as File)
        } else {
            downloadTask.handler.post { downloadTask.installUpdate(file as File) }
        }
    }

    override fun onError(e: Exception) {
        val updateService = downloadTask.downloadService
        UpdateLogger.log(4000, e.message)
        if (UpdateUtils.isMainThread()) {
            downloadTask.target?.showUpdateFailure(e)
        } else {
            downloadTask.handler.post { downloadTask.target?.showUpdateFailure(e) }
        }
        try {
            // Notification id 1000 is cancelled before the service stops; any failure here is only
            // printed.
            updateService.notificationManager.cancel(1000)
            updateService.stopSelf()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

}
