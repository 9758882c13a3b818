/*
 * Screen hooks: onStart and onStop default to no-ops, while getViewState must be implemented.
 */
package unnamed

interface ScreenCallbacks {

    fun onStart() {}

    fun onStop() {}

    fun getViewState(): Modifier2.ModifierNode

}
