/*
 * Provides a shared empty layout result and a composable helper that remembers a RootNode through
 * rememberSaveable with RootNode.Saver.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

object LazyLayoutDefaults {

    /**
     * Placeholder result with zero sizes, offsets and counts, no visible items and vertical
     * orientation; as a single object property, every caller shares this one instance, including
     * its coroutine scope.
     */
    val DEFAULT_STATE = LayoutResult(
        null,
        0,
        false,
        0F,
        object : MeasuredItem {
            override val itemCounts: Map<IntCombiner, Int> = emptyMap()

            override fun getWidth(): Int {
                return 0
            }

            override fun getHeight(): Int {
                return 0
            }

            override fun reset() {

            }
        },
        0f,
        false,
        CoroutineScopeFactory.create(EmptyCoroutineContext),
        LayoutDensities.createDefault(),
        0,
        DefaultItemProvider(),
        IndexedFunction1(0),
        emptyList(),
        0,
        0,
        0,
        Orientation.Vertical,
        0,
        0
    )

    fun rememberLazyLayoutState(composer: Composer): RootNode {
        val inputs = arrayOfNulls<Any>(0)
        val saver = RootNode.Saver
        // The factory is recreated only when its keys changed or nothing was remembered yet.
        val invalid = composer.changed(0) or composer.changed(0)
        var factory = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, as on first composition.
        if (invalid || factory === Composer.Empty) {
            factory = RootNodeFactory()
            composer.updateRememberedValue(factory)
        }
        // The remembered RootNodeFactory is passed as the init function, and the saveable result
        // is cast to RootNode.
        return Saveables.rememberSaveable(inputs, saver, factory as Function0<*>, composer, 0) as RootNode
    }

}
