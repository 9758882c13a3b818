/*
 * Builds a scroll delegate from the scroll scope and list state, then calls rqa.a with the index,
 * 100 and a value read from the list state.
 */
package unnamed

class AnimateScrollToItemContinuation(
    val index: Int,
    val lazyListState: LazyListState
) {
    suspend operator fun invoke(scrollScope: n8i) {
        val delegate = LayoutScrollDelegate(scrollScope, lazyListState)
        rqa.a(
            delegate,
            index,
            100,
            (lazyListState.f.value as asa).i
        )
    }
}
