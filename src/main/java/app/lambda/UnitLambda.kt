package app.lambda

import app.common.Unit
import functions2.Function0

/**
 * A stateless shared instance; invoking it only returns Unit.
 */
object UnitLambda : Function0<Unit> {
  override fun invoke(): Unit = Unit
}
