package app.firmware

/**
 * Discards the result, success or failure, without rethrowing.
 */
internal object ResultIgnoringLambda : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {}
}
