/*
 * Functional interface that supplies a ProvidedEntry for an index through indexing syntax.
 */
package unnamed

fun interface IndexedProvider {
    operator fun get(index: Int): ProvidedEntry
}
