package user.api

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
        // A picture deleted since it was picked is reported before any request is made.
        if (!File(localPath).exists()) {
            listener.onFail(OssErrorCode.LOCAL_PATH_RESOURCE_NOT_EXIST)
            return
        }
        val request = PutObjectRequest(bucket, objectKey, localPath)
        request.progressCallback = CallbackDispatcher(listener, 0)
        oss.asyncPutObject(request, MultiTaskHandler(listener, 0))
    }
}
