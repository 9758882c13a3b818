/*
 * Sets a visibility flag to true at most once. With a delay of zero or less it does so at once;
 * when not scrollable, only if hideOnReset is set; otherwise after scrolling the list state.
 */
package unnamed

import androidx.compose.runtime.MutableState

public suspend fun stickyHeaderVisibilityEffect(
    delayMillis: Int,
    isScrollable: Boolean,
    listState: ErrorUiState,
    targetIndex: Int,
    hideOnReset: Boolean,
    visibleState: MutableState<Boolean>
) {
    // An already visible flag returns early, so no scroll happens again.
    if (visibleState.value) {
        return
    }
    when {
        delayMillis <= 0 -> {
            visibleState.value = true
        }

        !isScrollable -> {
            if (hideOnReset) {
                visibleState.value = true
            }
        }

        else -> {
            // delayMillis is passed to scrollTo as given; the flag is set only after the call
            // returns.
            listState.scrollTo(delayMillis, targetIndex)
            visibleState.value = true
        }
    }
}
