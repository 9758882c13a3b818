/*
 * A no-argument function that keeps its owner and does nothing when invoked.
 */
package unnamed

class UnitLambda3(val owner: NoOpOrkImpl) : Function0<Unit> {
  override fun invoke() {
  }
}
