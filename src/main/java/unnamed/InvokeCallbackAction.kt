/*
 * A no-argument function that, when invoked, has owner build its cache from item.
 */
package unnamed

class InvokeCallbackAction(
  val owner: DrawingNode,
  val item: DensityScope2,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  override fun invoke(): Unit {
    owner.buildCache(item)
  }
}
