/*
 * Exposes a Provider whose supplier returns null on each call.
 */
package unnamed

object NullProviders {
  val nullProvider = Provider(NullSupplier)

  object NullSupplier: LambdaBase(0), Function0<Any?> {
    override fun invoke(): Any? {
      return null
    }
  }
}
