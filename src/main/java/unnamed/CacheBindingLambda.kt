/*
 * Forwards its one argument to CacheBinder.bind, together with the captured key and load
 * parameters.
 */
package unnamed

class CacheBindingLambda(
  val cacheKey: BaseChannel,
  val loadParams: BaseMessage3,
) : LambdaBase(1), Function1<CacheBinder, Unit> {
  override fun invoke(binder: CacheBinder) {
    binder.bind(cacheKey,loadParams)
  }
}
