/*
 * Singleton one-argument function that returns PxConverter.convert of its argument.
 */
package unnamed

object PxMapper : LambdaBase(1), Function1<KFunctionLike, Any?> {
    override fun invoke(p1: KFunctionLike): Any? {
        return PxConverter.convert(p1)
    }
}
