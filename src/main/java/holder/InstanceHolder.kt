package holder

/**
 * Holds the shared provider a view installs once for the whole app: TelAreaCodeSelectorView puts
 * a DefaultProvider there when none is set yet.
 */
object InstanceHolder {
    @JvmField
    var instance: Any? = null
}
