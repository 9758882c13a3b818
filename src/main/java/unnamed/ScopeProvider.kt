/*
 * Single-method interface exposing a MainDispatcher.
 */
package unnamed

interface ScopeProvider {
    fun dispatcher(): MainDispatcher
}
