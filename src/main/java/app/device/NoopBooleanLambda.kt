package app.device

/**
 * Callback that ignores its result. updateMainRouter passes it when the caller needs no outcome.
 */
internal object NoopBooleanLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
