/*
 * Declares a factory that builds a ScopedProvider3 subtype from a FactoryInput.
 */
package unnamed

interface ValueFactory<T> where T : ScopedProvider3 {
    fun build(input: FactoryInput): T
}
