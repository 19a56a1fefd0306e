package app.firmware

/**
 * Discards the result, success or failure, without rethrowing. CallbackConsumer hands it the
 * Result as Any.
 */
internal object ResultIgnoringLambda : (Any) -> Unit {
    override fun invoke(result: Any) {}
}
