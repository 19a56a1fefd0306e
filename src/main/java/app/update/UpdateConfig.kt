package app.update

import android.app.Application
import android.content.Context

/**
 * The app-wide settings of the update check, filled by UpdateManager.initUpdate.
 */
class UpdateConfig private constructor() {
    var onlyWifi = false
    val params = HashMap<String, Any>()
    var callbackFactory: Any? = null
    var serviceFactory: Any? = null
    var application: Application? = null
    /** Set only by a caller that downloads through its own service, proxy or listener; none does. */
    var downloadConfig: Any? = null
    var updateDownloadListener: Any? = null
    var paramsInterceptor: Any? = null
    var paramsProxyHttp: Any? = null
    var isGet = false

    fun putParam(value: Any, key: String): UpdateConfig {
        params[key] = value
        return this
    }

    companion object {
        private val instance = UpdateConfig()

        @JvmStatic
        fun getInstance(): UpdateConfig = instance

        /** The application UpdateManager.initUpdate was given. */
        @JvmStatic
        fun getContext(): Context = instance.application!!
    }
}
