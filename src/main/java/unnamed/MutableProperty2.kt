package unnamed

public class MutableProperty2<D, E, V>(
    container: DeclarationContainer,
    descriptor: PropertyInfo
) : Property2<D, E, V>(container, descriptor), ValueSetter<D, E, V> {
    @JvmField
    val setterLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { Setter(this) }
    override val setter: ValueSetter.Setter<D, E, V> get() = setterLazy.value

    /** A function with signature `(D, E, V) -> Unit` corresponding to the mutable property setter. */
    class Setter<D, E, V>(override val property: MutableProperty2<D, E, V>) : ReflectProperty.Setter<V>(),
        TriFunction<D, E, V, Unit> {
        override fun invoke(p1: D, p2: E, p3: V) {
            property.setterLazy.value.call(p1, p2, p3)
        }
    }
}
