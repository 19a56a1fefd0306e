package update

import com.xuexiang.xupdate.entity.UpdateError

/**
 * Told when an app-update check or download fails (app.update.UpdateConfig.callbackFactory).
 */
interface UpdateErrorListener {
    fun onUpdateError(error: UpdateError)
}
