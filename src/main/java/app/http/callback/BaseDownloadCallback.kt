package app.http.callback

import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The callback of one file download: the response is saved by [parseResponse] on the call's
 * thread, then [onSuccess] gets the file, or [onError] the failure.
 */
abstract class BaseDownloadCallback : Callback {

    @Throws(IOException::class)
    abstract fun parseResponse(response: Response): File?

    abstract fun onSuccess(file: Any)

    abstract fun onError(e: Exception)

    override fun onFailure(call: Call, e: IOException) {
        onError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP " + response.code + " " + response.message)
            }
            val file = parseResponse(response) ?: throw IOException("no file saved")
            onSuccess(file)
        } catch (e: Exception) {
            onError(e)
        }
    }
}
