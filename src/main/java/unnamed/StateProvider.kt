/*
 * Single-method contract that returns a ProvidedState from getState.
 */
package unnamed

interface StateProvider {
    fun getState(): ProvidedState
}
