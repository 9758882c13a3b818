package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.user.tier.UserTierCode
import com.ralverex.popchillapp.ui.main.my.TierBenefitsPlanFragment

/** A tier as its plan page shows it: its name and line, and its groups of perks. */
data class TierInfo(
    val tierCode: UserTierCode,
    val name: String,
    val description: String,
    val perks: List<TierPerkGroup>,
)

/** One group of a tier's perks: its icon, title and lines. */
data class TierPerkGroup(
    @DrawableRes val iconRes: Int,
    val title: String,
    val descriptions: List<String>,
)

/** What the plan page's top bar shows. */
data class TierTopBarState(val title: String)

/** What the plan page's top bar buttons do: back, and the plan's full terms. */
data class TierTopBarActions(val onNavigateBack: () -> Unit, val onOpenDetail: () -> Unit)

/** The plan page's top bar: back, the title, and the button to the plan's full terms. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TierTopBar(state: TierTopBarState, actions: TierTopBarActions) {
    TopAppBar(
        title = { Text(state.title) },
        navigationIcon = { TextButton(onClick = actions.onNavigateBack) { Text("<") } },
        actions = { TextButton(onClick = actions.onOpenDetail) { Text("?") } },
    )
}

/**
 * The tier plans page of [fragment], opening on the tier its arguments name: back pops it and the
 * upgrade button returns to the tier page, the top bar's button opens the plans' full terms.
 */
@Composable
fun TierBenefitsPlanContent(fragment: TierBenefitsPlanFragment) {
    UserTierText(
        tierCode = fragment.args.selectedTierCode,
        callbacks = TierBenefitsPlanNavigationCallbacks(
            onNavigateBack = { fragment.findNavController().popBackStack() },
            onOpenDetail = { BrowserLauncher.openUrl(fragment, "https://shortlink.example/gc8z/8zux5nej") },
            onOpenUpgrade = { fragment.findNavController().popBackStack() },
        ),
    )
}
