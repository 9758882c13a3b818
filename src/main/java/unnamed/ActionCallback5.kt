/*
 * Callback contract based on Modifier2.KeyedBase, adding a single onRefresh hook.
 */
package unnamed

interface ActionCallback5 : Modifier2.KeyedBase {
    fun onRefresh()
}
