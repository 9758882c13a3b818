/*
 * A no-argument function that, each time it is invoked, combines the source store's flow with its
 * items through FlowCombiner.
 */
package unnamed

import kotlin.jvm.functions.Function0

internal class CombinedFlowLambda(
    private val source: HomeStoreSource
) : Function0<Any?> {

    override fun invoke(): Any? {
        val store: HomeStore = source
        return FlowCombiner.combine(store.getFlow(), store.getItems())
    }
}
