/*
 * Renders the tier campaign store page from the view model's UI state flow. A loaded state becomes
 * a tappable list of stores, an error becomes its message, and any other state shows a spinner. A
 * tapped store opens its link in the browser. A spacer serves as the closing item of a boutique
 * list.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignStore
import com.ralverex.popchillapp.ui.productlist.views.TierCampaignStoresFragment

/** The store page of a tier campaign: its store groups in order, each store with its title. */
@Composable
fun TierCampaignContent(page: TierCampaignStoresFragment) {
    // Each new UI state recomposes the page and picks one of the three branches below.
    val state by page.viewModel.uiStateFlow.collectAsState()
    when (val s = state) {
        is TierCampaignStoresUiState.Loaded -> LazyColumn(Modifier.fillMaxSize()) {
            // Each loaded item must be a list of entries. The lists are joined in order, and
            // filterIsInstance keeps only TierCampaignStore entries. For example, items [[a, b],
            // [c]] give stores a, b, c.
            items(s.items.flatMap { it as List<*> }.filterIsInstance<TierCampaignStore>()) { store ->
                Column(Modifier.clickable { BrowserLauncher.openUrl(page, store.link) }.padding(16.dp)) {
                    // Each store shows its title with its short description below.
                    Text(store.title)
                    Text(store.shortDesc)
                }
            }
        }
        is TierCampaignStoresUiState.Error -> Text(s.message ?: "", Modifier.padding(16.dp))
        else -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}

/** The boutique list's closing item: a bottom gap. */
object BoutiqueAction {
    /**
     * JvmField exposes the lambda as a plain static field to Java callers.
     */
    @JvmField
    val defaultAction: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
