/*
 * Fills a Surface's top, bottom and content slots, passing the action callback to all three and
 * the UI state to the lower two.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ContentWrapper(
    uiState: BankAccountUiState,
    onAction: (MyAccountAction) -> Unit,
) {
    Surface(
        topBar = {
            ScaffoldRetryContent(onAction)
        },
        bottomBar = {
            ProductButtonContent(uiState, onAction)
        },
        content = {
            BankAccountFormContent(uiState, onAction)
        },
    )
}
