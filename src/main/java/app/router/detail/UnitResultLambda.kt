/*
 * A stateless result callback that ignores success and failure alike.
 */
package app.router.detail

object UnitResultLambda : Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
    }
}
