/*
 * Starts an update download once the download service binds. It builds a task from the service,
 * entity and handler. If the URL is empty, it posts an error notification and stops the service.
 * Otherwise it picks a cache folder, prepares progress notification and resets progress, then
 * queues an HTTP GET whose callback writes the file through that task. Notifications share ID
 * 1000, so each post replaces the one before.
 */
package app.update.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import app.common.util.UserRepository
import app.protocol.FileDownloadCallback
import app.http.ActionConsumer
import app.ui.misc.MultiTaskHandler
import com.bumptech.glide.ProjectHelpers
import com.xuexiang.xupdate.R
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.service.DownloadService
import download.DownloadBinder
import app.download.DownloadTask
import java.io.File
import app.util.ProductAndUpdateHelpers
import app.update.utils.FileUtils
import app.update.utils.UpdateUtils

class DownloadServiceConnection(
    val client: Any?,
    val updateEntity: UpdateEntity,
    val callback: MultiTaskHandler?
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The cast throws if the bound service returns a binder other than DownloadBinder.
        val downloadService: DownloadService = (service as DownloadBinder).service

        val task = DownloadTask(downloadService, updateEntity, callback)
        //下载文件
        val downloadUrl = updateEntity.downloadUrl
        if (TextUtils.isEmpty(downloadUrl)) {
            val message: String =
                downloadService.getString(R.string.xupdate_tip_download_url_error)
            // The error notice needs the service's builder; without one, the service just stops
            // with no message.
            if (downloadService.notificationBuilder != null) {
                downloadService.notificationBuilder.setContentTitle(UpdateUtils.getAppName(downloadService))
                    .setContentText(message)
                val build: Notification = downloadService.notificationBuilder.build()
                build.flags = Notification.FLAG_AUTO_CANCEL
                downloadService.notificationManager.notify(1000, build)
            }
            downloadService.stopSelf()
        } else {
            val fileName = UpdateUtils.getFileName(downloadUrl)
            // Falls back to the default update folder when the entity's cache folder cannot be
            // resolved.
            val appDir: File? =
                FileUtils.getDir(updateEntity.apkCacheDir) ?: FileUtils.getDir(
                    UpdateUtils.getDefaultDir()
                )
            // A failure to create the folder is printed and ignored; a null folder throws at !!
            // and lands in this catch.
            try {
                if (!FileUtils.isFileExists(appDir)) {
                    appDir!!.mkdirs()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // For example, folder /cache with version 2.1 gives /cache/2.1; a null folder makes
            // the prefix the text null.
            val appCacheDir: String = appDir?.path + File.separator + updateEntity.versionName
            ProductAndUpdateHelpers.logUpdateDebug(
                "开始下载更新文件" +
                        ", 下载地址:" + downloadUrl +
                        ", 保存路径:" + appCacheDir +
                        ", 文件名:" + fileName
            )
            // The entity's HTTP service is only checked for presence; the request itself goes
            // through ActionConsumer's client.
            if (updateEntity.iUpdateHttpService != null) {
                val requestBuilder = UserRepository()
                requestBuilder.setUrl(downloadUrl)
                requestBuilder.setTag(Any::class.java, downloadUrl)
                ArrayList<String>(20)
                val downloadCallback = FileDownloadCallback(appCacheDir, fileName, task)
                requestBuilder.setMethod("GET", null)
                val request = requestBuilder.buildRequest()
                val httpClient =
                    ActionConsumer.initClient(null).httpClient
                val call = httpClient.newCall(request)
                // Clears any earlier notice and builder first, so with notifications off the
                // service keeps no builder for progress.
                task.downloadService.notificationManager.cancel(1000)
                task.downloadService.notificationBuilder = null
                if (task.updateEntity.isShowNotification) {
                    //如果需要在通知栏展示更新下载进度
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel(DownloadService.CHANNEL_ID, UpdateUtils.getAppName(task.downloadService), NotificationManager.IMPORTANCE_LOW)
                        channel.enableVibration(false)
                        channel.enableLights(false)
                        task.downloadService.notificationManager.createNotificationChannel(channel)
                    }
                    val notificationBuilder = task.downloadService.createNotificationBuilder()
                    task.downloadService.notificationBuilder = notificationBuilder
                    task.downloadService.notificationManager.notify(1000, notificationBuilder.build())
                }
                // Progress reset must run on the main thread, so it is posted through the task's
                // handler when called from elsewhere.
                if (UpdateUtils.isMainThread()) {
                    task.target?.resetProgress()
                } else {
                    task.handler.post { task.target?.resetProgress() }
                }
                // The call runs asynchronously; the callback receives the target folder, file name
                // and task.
                call.enqueue(downloadCallback)
            } else if (ProductAndUpdateHelpers.isUpdateLogged(Log.ERROR)) {
                ProjectHelpers.printLog(
                    Log.ERROR,
                    ProductAndUpdateHelpers.updateLogTag,
                    "startDownload failed, updateEntity.getIUpdateHttpService() is null!",
                    null
                )
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {}

}
