/*
 * Function1 over Ticker that ignores its argument.
 */
package unnamed

object NoOpLambda2 : LambdaBase(1), Function1<Ticker, Unit> {
  override fun invoke(p1: Ticker) {}
}
