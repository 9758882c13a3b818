/*
 * Declared as a fun interface, so a plain lambda can implement provide.
 */
package unnamed

internal fun interface ValueProvider5 {
    fun provide(): ProvidedValue
}
