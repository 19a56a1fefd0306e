package app.update.utils

/** Switches of the update module; debug turns its logging on. */
object UpdateSettings {
    @JvmField
    var debug = false
}
