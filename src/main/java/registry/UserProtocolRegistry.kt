package registry

import app.protocol.UserProtocolDialogs

/**
 * The user-protocol dialogs of this build; ThirdProvider hands each protocol check to every one.
 */
object UserProtocolRegistry {
    @JvmField
    val dialogs = listOf(UserProtocolDialogs())
}
