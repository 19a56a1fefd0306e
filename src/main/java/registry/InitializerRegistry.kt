package registry

import app.protocol.UpdateManager

/**
 * The app-update managers of this build; ThirdProvider runs update checks and the about page
 * through them.
 */
object InitializerRegistry {
    @JvmField
    val updateManagers = listOf(UpdateManager())
}
