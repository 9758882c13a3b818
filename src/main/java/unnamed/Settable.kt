/*
 * Narrows setter to a type that can also be called as a function of V.
 */
package unnamed

interface Settable<V> : Gettable<V>, TextDirection<V> {

    override val setter: Setter<V>

    interface Setter<V> : TextDirection.Setter<V>, Function1<V, Unit>
}
