/*
 * Holds dialog arguments so a composable call can be kept as an object and run later.
 */
package unnamed

import androidx.compose.runtime.Composable

class DialogContentLambda2(
    private val expanded: Boolean,
    private val onDismiss: () -> Unit,
    private val state: ChutSheetState,
    private val navigator: DialogNavigator,
    private val animationContext: Boolean,
    private val transFormation: DialogTransformation,
    private val viewModel: UsersViewModel,
    private val paddingValues: DialogPadding,
    private val scaffoldState: ChutDialogStrings
) {
        /**
         * Passes every stored argument unchanged and in order to DialogContent, so it must run in
         * a composable context.
         */
        @Composable
        operator fun invoke() {
            DialogContent(
                expanded,
                onDismiss,
                state,
                navigator,
                animationContext,
                transFormation,
                viewModel,
                paddingValues,
                scaffoldState
            )
        }
    }
