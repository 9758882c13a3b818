/*
 * Single-method interface mapping a URL string to a ResolvedEntry, usable as a lambda.
 */
package unnamed

internal fun interface StringResolver {
    fun resolve(url: String): ResolvedEntry
}
