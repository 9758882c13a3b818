/*
 * Callback interface whose single method receives a DeactivateLambda.
 */
package unnamed

interface ItemListener {

    fun onItemChanged(item: DeactivateLambda)
}
