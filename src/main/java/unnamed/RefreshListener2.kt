/*
 * Extends BargainCallback with a refresh() method for implementers to supply.
 */
package unnamed

interface RefreshListener2: BargainCallback {
    fun refresh()
}
