/*
 * Builds a scaffolded modal screen for point redemption. The top bar gets the modifier and
 * navigation arguments, and the bottom bar gets the back-stack entry. The body gets the state,
 * both dismiss callbacks, and a claim flag computed here.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
public fun ModalContent(
    state: MyPointsRedeemState,
    showAlert: Boolean,
    modifier: ListDataSourceFactory,
    navigation: ClickActionHandler,
    navBackStackEntry: InputState,
    scaffoldState: ComposeConfig,
    onDismiss: () -> Unit,
    alertDismiss: () -> Unit,
) {
    // Claiming requires all four conditions together; for example, an eligible, agreed user is
    // still blocked while any error is set or processing is under way.
    val isClaimEnabled = state.isEligible && state.isAgreed && state.error == null && !state.isProcessing()

    ScaffoldComposable(
        modifier = Modifier2,
        topBar = { ComposeBodyLambda(modifier, navigation) },
        bottomBar = { BottomBarContent(navBackStackEntry) },
        containerColor = ColorResources.color(R.color.color_layout_background),
        content = {
            ToggleButtonContent(
                showAlert = showAlert,
                onDismiss = onDismiss,
                state = state,
                onClick = alertDismiss,
                isClaimEnabled = isClaimEnabled,
                scaffoldState = scaffoldState,
            )
        },
    )
}
