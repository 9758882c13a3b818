/*
 * Hands the item registry the key function and the type function it was built with.
 */
package unnamed

class KeyTypeProvider(
    val keyProvider:    (Int) -> Any,
    val typeProvider:   (Int) -> Any,
    val itemCallback:   ComposableContent
) : ItemAdapterRegistry.Provider {

    override fun getKey(): (Int) -> Any = keyProvider
    override fun getType(): (Int) -> Any = typeProvider
}
