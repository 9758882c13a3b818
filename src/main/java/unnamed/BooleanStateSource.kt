/*
 * Adds expanded and loading queries to the ScreenCallbacks contract.
 */
package unnamed

interface BooleanStateSource : ScreenCallbacks {
    fun isExpanded(): Boolean
    fun isLoading(): Boolean
}
