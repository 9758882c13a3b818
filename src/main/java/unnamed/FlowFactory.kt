/*
 * Holds a shared FlowHolder built with 0 and makes new FlowHolders built with null.
 */
package unnamed

object FlowFactory {

    @JvmField
    val EMPTY_FLOW = FlowHolder<Any?>(0)

    @JvmStatic
    fun <K> createFlow(): FlowHolder<K> {
        return FlowHolder<K>(null)
    }
}
