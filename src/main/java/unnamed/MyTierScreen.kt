/*
 * Renders the seller's tier page from the fragment's view-model state, collected with lifecycle
 * awareness. It shows the tier name and commission once the overview is loaded, any error text,
 * and the sales challenge with formatted figures and a progress bar. A button opens the tier plans
 * on a tier code taken from the level index. The back button pops the back stack, and a centred
 * spinner covers the content while loading.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.tier.UserTierCode
import com.ralverex.popchillapp.ui.main.my.MyTierFragment
import java.text.NumberFormat

/**
 * The tier page of [fragment]: the seller's tier and commission rate, the sales challenge towards
 * the next tier, and the button to the tier plans.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyTierContent(fragment: MyTierFragment) {
    // Collection pauses when the lifecycle falls below started, so updates stop while the page is
    // not visible.
    val state by fragment.viewModel.stateFlow.collectAsStateWithLifecycle()
    val spacing = dimensionResource(R.dimen.default_spacing)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.my_tier_title)) },
                navigationIcon = { TextButton(onClick = { fragment.findNavController().popBackStack() }) { Text("<") } },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            Column(modifier = Modifier.fillMaxWidth().padding(spacing)) {
                // Nothing for the tier is drawn until the overview has loaded.
                state.overview?.let { overview ->
                    Text(text = overview.tierName, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                    // The commission line joins the source label and the rate label with a space.
                    Text(text = "${overview.commissionData.sourceLabel} ${overview.commissionData.rateLabel}", color = Color.DarkGray)
                }
                state.errorMessage?.let { Text(text = it, color = Color(0xFFC62828)) }
                state.salesChallenge?.let { challenge ->
                    val format = NumberFormat.getInstance()
                    Text(
                        text = stringResource(
                            R.string.my_tier_sales,
                            challenge.currency,
                            format.format(challenge.currentTotalSales),
                            format.format(challenge.nextStageGoal),
                        ),
                        modifier = Modifier.padding(top = spacing),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Progress is passed as a lambda and read when the bar draws; the bar expects
                    // a value from 0 to 1.
                    LinearProgressIndicator(
                        progress = { challenge.completionRate },
                        modifier = Modifier.fillMaxWidth().padding(vertical = spacing),
                    )
                    Text(text = challenge.description)
                }
                // The plans open on the tier above the seller's (the top tier stays on its own).
                val nextTier = UserTierCode.entries.getOrNull(state.levelIndex) ?: UserTierCode.FLAGSHIP_STORE
                // The plans screen receives the chosen tier's code under "selectedTierCode".
                Button(
                    onClick = {
                        fragment.findNavController().navigate(
                            R.id.tierBenefitsPlanFragment,
                            bundleOf("selectedTierCode" to nextTier.code),
                        )
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = spacing),
                ) { Text(stringResource(R.string.tier_benefits_title)) }
            }
            // Declared after the column inside the Box, so the spinner draws on top of the
            // content, centred.
            if (state.isLoading) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
