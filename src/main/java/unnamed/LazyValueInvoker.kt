/*
 * Returns e() of the owner's current state; the cast throws unless that state is Data.
 */
package unnamed

class LazyValueInvoker<T>(private val owner: DataStoreImpl<T>) : Function0<T> {
    override fun invoke(): T = (owner.state.value as DataState.Data<T>).e()
}
