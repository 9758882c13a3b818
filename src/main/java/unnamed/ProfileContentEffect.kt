/*
 * Waits until the label state first reads true, then forwards every pair observed from root
 * through FlowUtils.distinct to onRangeChanged.
 */
package unnamed

class ProfileContentEffect(
    private val label: StateHolder<Boolean>,
    private val root: RootNode,
    private val onRangeChanged: (Int, Int) -> Unit
) {
    suspend fun run() {
        val visibilityCollector = ProfileVisibilityCollector()

        // Suspends until the observed state first reads true
        FlowUtils
            .firstMatching(
                LazyFactoryKt.observe(
                    StateReader(label, 1)
                ),
                visibilityCollector::collect
            )


        // This second collection starts only after the first wait returns.
        FlowUtils
            .distinct(
                LazyFactoryKt.observe(
                    RootNodeReader(root, 2)
                )
            )
            .collect(PairCallbackCollector(onRangeChanged))
    }
}
