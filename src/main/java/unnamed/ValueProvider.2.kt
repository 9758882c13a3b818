/*
 * Single-method interface that supplies a ProvidedValue each time provide is called.
 */
package unnamed

interface ValueProvider {
    fun provide(): ProvidedValue
}
