/*
 * Defers a lookup: each call resolves the key through the resolver, then passes the result and the
 * fallback to LookupUtils.lookup.
 */
package unnamed

class LazyLookupCall(private val owner: RequestDispatcher,
                     private val source: TypeResolver,
                     private val key: KotlinType2,
                     private val fallback: KotlinType2) : () -> Any? {
    override fun invoke(): Any? {
        // Resolution runs again on every call, because nothing is cached.
        val resolved = source.resolve(key)
        return LookupUtils.lookup(owner, resolved, fallback)
    }
}
