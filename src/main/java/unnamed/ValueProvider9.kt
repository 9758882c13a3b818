/*
 * Single-method interface, usable as a lambda, that returns any value, possibly null, for a given
 * ProviderContext.
 */
package unnamed

fun interface ValueProvider9 {
    fun provide(context: ProviderContext): Any?
}
