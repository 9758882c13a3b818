/*
 * Function object that returns the context's weight().
 */
package unnamed

object ItemWeightFunction : Function1<ResolverContext, Int> {
  override fun invoke(p1: ResolverContext): Int {
    return p1.weight()
  }
}
