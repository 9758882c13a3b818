/*
 * Suspending block that scrolls the pager to the given tab when it is page 0 to 2 and not already
 * current, then calls onTabSelected. A null index does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class TabSelectionCoroutine(
    private val tabIndex: Int?,
    private val viewModel: PagerState,
    private val onTabSelected: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = tabIndex ?: return
        if (index in 0..2 && index != viewModel.currentPage) {
            viewModel.scrollToPage(index)
        }
        onTabSelected()
    }
}
