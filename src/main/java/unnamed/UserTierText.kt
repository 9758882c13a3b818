/*
 * Hosts the tier selection screen, keeping the locally chosen tier code and routing back, detail
 * and upgrade actions to the caller's callbacks.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.R

@Composable
internal fun UserTierText(
    tierCode: String,
    callbacks: TierBenefitsPlanNavigationCallbacks,
    modifier: Modifier = Modifier,
) {
    // Keyed on tierCode, so a new incoming code resets the choice, while rememberSaveable keeps
    // the state across configuration changes.
    var selectedTier by rememberSaveable(tierCode) { mutableStateOf(tierCode) }

    TierSelectionScreen(
        selectedCode = selectedTier,
        topBarState = TierTopBarState(title = stringResource(R.string.tier_benefits_title)),
        topBarActions = TierTopBarActions(onNavigateBack = callbacks.onNavigateBack, onOpenDetail = callbacks.onOpenDetail),
        onClick = callbacks.onOpenUpgrade,
        onSelect = { code ->
            selectedTier = code
        },
    )
}
