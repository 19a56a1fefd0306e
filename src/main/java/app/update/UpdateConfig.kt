package app.update

import android.app.Application

/**
 * The app-wide settings of the update check, filled by UpdateManager.initUpdate.
 */
class UpdateConfig private constructor() {
    var onlyWifi = false
    val params = HashMap<String, Any>()
    var callbackFactory: Any? = null
    var serviceFactory: Any? = null
    var application: Application? = null

    fun putParam(value: Any, key: String): UpdateConfig {
        params[key] = value
        return this
    }

    companion object {
        private val instance = UpdateConfig()

        @JvmStatic
        fun getInstance(): UpdateConfig = instance
    }
}
