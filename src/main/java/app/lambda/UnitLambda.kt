/*
 * A shared no-argument function that does nothing and returns Unit.
 */
package app.lambda

object UnitLambda : Function0<Unit> {
  override fun invoke(): Unit = Unit
}
