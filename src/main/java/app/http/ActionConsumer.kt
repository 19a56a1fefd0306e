package app.http

import app.http.platform.ExecutorHolder
import okhttp3.OkHttpClient

/**
 * Holds the one OkHttp client the app-update requests go through; UpdateManager sets it at start.
 */
object ActionConsumer {
    var httpClient: OkHttpClient = OkHttpClient()
        private set

    /** Delivers the download callbacks on the main thread. */
    val platform = ExecutorHolder()

    /** A null client keeps the one set before. */
    @JvmStatic
    fun initClient(client: OkHttpClient?): ActionConsumer {
        if (client != null) {
            httpClient = client
        }
        return this
    }
}
