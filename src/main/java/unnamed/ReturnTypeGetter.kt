/*
 * Returns the return type that the given function reports.
 */
package unnamed

object ReturnTypeGetter : Function1<KFunctionLike, gba> {
  override fun invoke(function: KFunctionLike): gba {
    return function.getReturnType()
  }
}
