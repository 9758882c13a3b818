/*
 * Captures the given states and returns a composable lambda that renders EditScreen.Content with
 * them each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.Composable

internal fun editScreenContent(
  showHeader: Boolean,
  showFooter: Boolean,
  headerState: HeaderState,
  tabState: TabState,
  actionState: TextStyleSpec
): @Composable () -> Unit = {
  EditScreen.Content(
    showHeader,
    showFooter,
    headerState,
    tabState = tabState,
    actionState = actionState,
  )
}
