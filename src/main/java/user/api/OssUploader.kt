package user.api

import android.content.ContentResolver
import android.net.Uri
import app.callback.CallbackDispatcher
import app.ui.misc.MultiTaskHandler
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.welmerex.terminal.base.model.OssErrorCode
import java.io.File

/**
 * Uploads local files to the OSS bucket under the given object key. Progress reaches the listener
 * through CallbackDispatcher, success (with the object key) or failure through MultiTaskHandler.
 */
class OssUploader(private val oss: OSS, private val bucket: String) {

    fun uploadFile(localPath: String, objectKey: String, listener: OssUploadListener) {
        // A picture picked from the gallery is a content:// Uri (ImageToolViewModel), uploaded through it.
        val uri = Uri.parse(localPath).takeIf { it.scheme == ContentResolver.SCHEME_CONTENT }
        // A picture deleted since it was picked is reported before any request is made.
        if (uri == null && !File(localPath).exists()) {
            listener.onFail(OssErrorCode.LOCAL_PATH_RESOURCE_NOT_EXIST)
            return
        }
        val request = if (uri != null) PutObjectRequest(bucket, objectKey, uri) else PutObjectRequest(bucket, objectKey, localPath)
        request.progressCallback = CallbackDispatcher(listener, 0)
        oss.asyncPutObject(request, MultiTaskHandler(listener, 0))
    }
}
