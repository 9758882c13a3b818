/*
 * Holds a list item whose sizes, offsets and indexes are all zero, and a composable that keeps an
 * ErrorUiState across recreation.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

internal object DefaultLayoutConfig {

    val DEFAULT_CONFIG = MeasuredListItem(
        fadeInAnimator = null,
        lane = 0,
        placed = false,
        offset = 0f,
        measurables = object : MeasuredItem {
            override val alignmentLines: Map<AlignmentKey, Int> = emptyMap()

            override val height: Int
                get() = 0

            override val width: Int
                get() = 0

            override fun placeChildren() {}
        },
        animationOffset = 0f,
        scrolled = false,
        animationGroup = CoroutineScope(EmptyCoroutineContext),
        density = sharedObservable,
        constraints = createConstraints(),
        wrappers = emptyList(),
        snapGroup = 0,
        groupIndex = 0,
        totalSize = 0,
        orientation = LayoutOrientation.Vertical,
        padding = 0,
        mainAxisSize = 0,
    )


    /**
     * rememberSaveable gets no keys here, so size only seeds the first ErrorUiState. Later calls
     * with another size return the saved state, which ErrorUiState.Saver restores.
     */
    @Composable
    fun rememberCachedValue(size: Int = 0): ErrorUiState {
        return rememberSaveable(saver = ErrorUiState.Saver) {
            ErrorUiState(size)
        }
    }
}
