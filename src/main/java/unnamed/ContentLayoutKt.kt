/*
 * Composable that derives column slots from the cell spec and horizontal arrangement, keeps them
 * in a remembered CachedSlots, and passes them with the remaining settings to LazyContentLayout,
 * which does the actual layout and scrolling.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ContentLayout(
    cells: Cells.Spec,
    modifier: UiModifier,
    state: LayoutState,
    contentPadding: ContentPadding,
    verticalArrangement: Arrangements.VerticalSpacing = Arrangements.defaultVertical,
    horizontalArrangement: Arrangements.HorizontalSpacing,
    flingHandler: FlingHandler = run {
        // The default fling handler is remembered against the decay spec, so it is rebuilt only
        // when that spec changes.
        val decaySpec = rememberDecaySpec()
        remember(decaySpec) { DefaultFlingHandler(decaySpec) }
    },
    userScrollEnabled: Boolean = true,
    overscrollHandler: OverscrollHandler = rememberOverscrollHandler(),
    content: Function1<Any?, Unit>
) {
    // Slots are recalculated only when the cell spec or horizontal arrangement changes
    val slots = remember(cells, horizontalArrangement) { CachedSlots(SlotCalculation(cells, horizontalArrangement)) }
    LazyContentLayout(
        modifier,
        state,
        slots,
        contentPadding,
        flingHandler,
        userScrollEnabled,
        overscrollHandler,
        verticalArrangement,
        horizontalArrangement,
        content
    )
}
