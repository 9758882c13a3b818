/*
 * Reads the owner's current store state value anew on every call.
 */
package unnamed

class StateValueProvider(
    val owner: IViewModel2
) : LambdaBase(0), Function0<Any?> {

    override fun invoke(): Any? {
        return owner.store.getStateStore().getValue()
    }
}
