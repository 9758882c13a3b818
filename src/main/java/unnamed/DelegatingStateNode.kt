/*
 * Wrapped type that reports its stored annotations as its origin and keeps them when rewrapped
 * around another delegate.
 */
package unnamed

class DelegatingStateNode(
    delegate: SimpleType,
    val state: Annotations
): DelegatingType(delegate){
    override fun getOrigin(): Annotations {
        return state
    }

    override fun copyWith(delegate: SimpleType): WrappedType {
        return DelegatingStateNode(delegate, state)
    }

}
