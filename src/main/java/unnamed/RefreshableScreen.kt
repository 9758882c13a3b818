/*
 * Adds a refresh() call to the Modifier2.KeyedBase contract.
 */
package unnamed

interface Refreshable : Modifier2.KeyedBase {

    fun refresh()
}
