/*
 * One shared function object that reads holder.value, discards it and returns Unit.
 */
package unnamed

object UnitLambda2 : LambdaBase(1), Function1<Holder, Unit> {
  public override fun invoke(holder: Holder) {
    holder.value
  }
}
