/*
 * Builds the my-bargains screen for a fragment and the pieces it is made of. The fragment entry
 * point wraps the screen in the app scaffold and passes the fragment's two view models, plus
 * callbacks that reload each tab and open a product. A tab click runs its load action, then
 * launches that tab's pager refresh. The pager draws the buyer's bargains on page 0 and the
 * received bargain groups on any other page, or an empty view when no groups came back. Group
 * cards show a product's title, formatted price and bargain count.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.bargain.ProductBargain
import com.ralverex.popchillapp.data.models.bargain.SellerProductBargainGroup
import com.ralverex.popchillapp.ui.bargain.view.MyBargainFragment
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The my-bargains screen of [fragment], opening on my bargains; a bargain opens its product. */
@Composable
fun MyBargainScreen(fragment: MyBargainFragment) {
    ComposeScaffold(false) {
        // The first tab action loads the buyer's bargains and the second fetches the seller's
        // groups. A bargain tap opens the product page under "productNo", ignoring which tab it
        // came from.
        MyBargainScreen(
            bargainRefreshVersion = 0,
            mainViewModel = fragment.bargainViewModel,
            bargainsViewModel = fragment.buyerViewModel,
            onFirstAction = { fragment.buyerViewModel.loadBargains() },
            onSecondAction = { fragment.buyerViewModel.getSellerProductBargainGroups() },
            onBargainAction = { productId, _ ->
                fragment.findNavController().navigate(R.id.productFragment, bundleOf("productNo" to productId))
            },
            onListLoaded = {},
        )
    }
}

/** The two tabs, my bargains and received bargains; a tab moves the pager to its page and runs its action. */
@Composable
fun BargainTabsContent(
    pagerState: PagerState,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    scope: CoroutineScope,
    currentUserId: Int?,
) {
    // The indicator follows the pager's current page, so a swipe moves the selected tab as well.
    TabRow(selectedTabIndex = pagerState.currentPage) {
        // The load action starts synchronously, and the pager refresh runs in the coroutine
        // afterwards, once the click handler has returned.
        Tab(
            selected = pagerState.currentPage == 0,
            onClick = {
                onFirstAction()
                scope.launch { pagerState.refreshFirstTab() }
            },
            text = { Text(stringResource(R.string.my_bargains_tab)) },
        )
        Tab(
            selected = pagerState.currentPage == 1,
            onClick = {
                onSecondAction()
                scope.launch { pagerState.refreshSecondTab() }
            },
            text = { Text(stringResource(R.string.received_bargains_tab)) },
        )
    }
}

/** The pages under the tabs: the user's bargains as buyer, then the bargains received, grouped by product. */
@Composable
fun BargainListContent(
    pagerState: PagerState,
    a: BargainsViewModel,
    onBargainAction: (productId: Long, tabIndex: Int) -> Unit,
    onListLoaded: (List<ProductBargain>) -> Unit,
    myBargains: List<ProductBargain>,
    isLoading: Boolean,
    receiveBargains: List<SellerProductBargainGroup>,
    receiveLoading: Boolean,
    groupsLoading: Boolean,
    groupsEmpty: Boolean,
) {
    // Page 0 is the buyer's list. Every other page index takes the received-bargains branches
    // below.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        if (page == 0) {
            // The no-data state depends only on emptiness, so an empty list shows it even while
            // loading. Row clicks do nothing; only the avatar opens the product, with tab index 0.
            BargainList(
                viewData = myBargains,
                showLoadingProgressBar = isLoading,
                noBargainDataVisible = myBargains.isEmpty(),
                isCompactBargain = true,
                onClick = {},
                onUserAvatarClick = { onBargainAction(it.product.no, 0) },
            )
        } else if (groupsEmpty && !groupsLoading) {
            NoBargains()
        } else {
            // Loading here follows receiveLoading, not groupsLoading. A group tap opens its
            // product with tab index 1.
            BargainGroupList(
                list = receiveBargains,
                isIdle = false,
                isLoading = receiveLoading,
                selectedId = {},
                id = { onBargainAction(it.product.no, 1) },
            )
        }
    }
}

/** A received group's card: the product, its price and how many bargains it has. */
@Composable
fun BargainGroupCardContent(group: SellerProductBargainGroup) {
    Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.default_spacing))) {
        Text(text = group.product.title, color = Color.Black, style = MaterialTheme.typography.bodyLarge)
        // The price is formatted with the default locale's NumberFormat, so 12345 becomes "12,345"
        // in an English locale before it goes into the string with the currency.
        Text(
            text = stringResource(R.string.bargain_price, group.currency, NumberFormat.getInstance().format(group.price)),
            color = Color.Black,
            style = MaterialTheme.typography.titleMedium,
        )
        // The count is the number of bargain items in the group; a group holding 3 items passes 3.
        Text(
            text = stringResource(R.string.bargain_group_count, group.bargainItems.size),
            color = Color.DarkGray,
        )
    }
}

/** A centred spinner in place of a list that is loading. */
@Composable
fun LoadingView() {
    // Fills all available space so the spinner sits centred in the list's area.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
