/*
 * Builds the my tab from a RecentlyViewedViewModel obtained through Koin. On first composition it
 * reloads the profile and loads the recently viewed items. It then shows the profile header, the
 * area rows and the shortcut rows in one lazy list. Each row is a SettingItem that carries either
 * an action or a navigateId. A tap hands the whole item to onSettingItemClick, and the header's
 * store and products links go through that same callback.
 */
package com.ralverex.popchillapp.ui.main.my

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralverex.popchillapp.R
import org.koin.androidx.compose.koinViewModel
import unnamed.RecentlyViewedViewModel

/** The source key of a deletion from my sell products (the other list is my play products). */
const val FROM_MY_PRODUCT_SELL_KEY = "my_product_sell"

/** A row of my profile entry's list: its title, what a tap runs, and the destination it opens (0 for none). */
class SettingItem(val title: String, val action: (() -> Unit)? = null, val navigateId: Int = 0)

/**
 * The my tab: my profile (loaded on first show), my shortcuts and the rows of my area. The sales
 * progress row shows only when [showSpm].
 */
@Composable
fun MyProfileEntryScreen(
    showSpm: Boolean,
    onNavigateToRecentlyViewed: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToMyTasks: () -> Unit,
    onNavigateToAllMyTasks: () -> Unit,
    onNavigateToPointsDetails: () -> Unit,
    onNavigateToWalletDetails: () -> Unit,
    onNavigateToMyShoppingCenter: () -> Unit,
    onNavigateToMyCoupons: () -> Unit,
    onNavigateToMyComments: () -> Unit,
    onSettingItemClick: (SettingItem) -> Unit,
) {
    /**
     * koinViewModel ties the model to the current ViewModelStoreOwner, so the same instance
     * survives recomposition.
     */
    val viewModel: RecentlyViewedViewModel = koinViewModel()
    val state by viewModel.composeState.collectAsStateWithLifecycle()
    /**
     * Keyed on Unit, this effect runs once each time the screen enters composition, not on every
     * recomposition. reload is called before loadRecentlyViewed in the same coroutine.
     */
    LaunchedEffect(Unit) {
        viewModel.reload(false, null)
        viewModel.loadRecentlyViewed()
    }
    val spacing = dimensionResource(R.dimen.default_spacing)
    /**
     * Each shortcut carries its callback as the action and keeps navigateId at 0.
     */
    val shortcuts = listOf(
        R.string.my_recently_viewed to onNavigateToRecentlyViewed,
        R.string.my_tasks to onNavigateToMyTasks,
        R.string.my_all_tasks to onNavigateToAllMyTasks,
        R.string.my_points to onNavigateToPointsDetails,
        R.string.my_wallet to onNavigateToWalletDetails,
        R.string.my_shopping_center to onNavigateToMyShoppingCenter,
        R.string.my_coupons to onNavigateToMyCoupons,
        R.string.my_comments to onNavigateToMyComments,
        R.string.my_settings to onNavigateToSettings,
    ).map { (title, open) -> SettingItem(stringResource(title), open) }
    /**
     * takeIf returns null when showSpm is false, and listOfNotNull then drops that entry. For
     * example, with showSpm false the list holds three rows instead of four.
     */
    val rows = listOfNotNull(
        // The seller side of the first commit's order section (OrderStatusRowsContent, OrderTabAction: SalesAllOrders).
        SettingItem(stringResource(R.string.my_sales), navigateId = R.id.action_to_my_sales),
        SettingItem(stringResource(R.string.sales_progress_title), navigateId = R.id.salesProgressFragment).takeIf { showSpm },
        SettingItem(stringResource(R.string.my_tier_title), navigateId = R.id.myTierFragment),
        SettingItem(stringResource(R.string.my_bargains_tab), navigateId = R.id.myBargainFragment),
    )
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Column(modifier = Modifier.padding(spacing)) {
                // Until profile is non-null the header stays empty, while the list rows below show
                // regardless.
                state.profile?.let { profile ->
                    Text(profile.displayName, style = MaterialTheme.typography.titleLarge)
                    Text("@${profile.username}")
                    // My store and my products open from beside my counts.
                    Row {
                        // Both counts fill placeholders in one formatted string, with followers
                        // first and following second.
                        Text(stringResource(R.string.my_follow_counts, profile.stats.followerCount, profile.stats.followingCount), Modifier.padding(end = spacing))
                        // These two links carry a navigateId and no action, the same shape as the
                        // area rows.
                        listOf(
                            SettingItem(stringResource(R.string.my_store), navigateId = R.id.profile_page_fragment),
                            SettingItem(stringResource(R.string.my_products), navigateId = R.id.myProductsFragment),
                        ).forEach { item -> Text(item.title, Modifier.clickable { onSettingItemClick(item) }.padding(end = spacing)) }
                    }
                }
            }
        }
        // The area rows come first, followed by the nine shortcuts. With showSpm true that makes
        // thirteen items after the header.
        items(rows + shortcuts) { item ->
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth().clickable { onSettingItemClick(item) }.padding(spacing),
            )
            // A divider follows every row, including the last one.
            HorizontalDivider()
        }
    }
}
