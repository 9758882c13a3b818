/*
 * Shows a two-tab bargains screen where one pager state drives both the tab bar in the top slot
 * and the list below, so tab taps and swipes move the same page. Both bargain lists are requested
 * once on entry, the view model's flows are collected as state and passed down, and each change of
 * page logs a screen name.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.bargain.ProductBargain

@Composable
fun MyBargainScreen(
    bargainRefreshVersion: Int,
    mainViewModel: MainViewModel,
    bargainsViewModel: BargainsViewModel,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onBargainAction: (
        productId: Long,
        tabIndex: Int
    ) -> Unit,
    onListLoaded: (List<ProductBargain>) -> Unit,
) {
    // The page count is fixed at 2, and the pager starts on the page given by
    // bargainRefreshVersion, so 1 opens the second tab; that value is read only when the state is
    // first remembered.
    val pagerState = rememberPagerState(initialPage = bargainRefreshVersion) { 2 }
    val scope = rememberCoroutineScope()
    // Each flow is collected only while the lifecycle is at least STARTED, and a new value
    // recomposes the screen.
    val myBargains by bargainsViewModel.myBargainsFlow.collectAsStateWithLifecycle()
    val isLoading by bargainsViewModel.isLoadingFlow.collectAsStateWithLifecycle()
    val receiveBargains by bargainsViewModel.receiveBargainsFlow.collectAsStateWithLifecycle()
    val receiveLoading by bargainsViewModel.receiveLoadingFlow.collectAsStateWithLifecycle()
    val groupsLoading by bargainsViewModel.groupsLoadingFlow.collectAsStateWithLifecycle()
    val groupsEmpty by bargainsViewModel.groupsEmptyFlow.collectAsStateWithLifecycle()
    // This stays null until the LiveData emits.
    val currentUserId by mainViewModel.currentUserId.observeAsState()
    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        bargainsViewModel.loadBargains()
        bargainsViewModel.getSellerProductBargainGroups()
    }
    // This restarts on each page change; only pages 0 and 1 log a name.
    LaunchedEffect(pagerState.currentPage) {
        when (pagerState.currentPage) {
            0 -> mainViewModel.logScreen("my_bargains")
            1 -> mainViewModel.logScreen("receive_bargains")
        }
    }
    // The tab bar gets the shared scope so its taps can animate the pager.
    Scaffold(
        containerColor = colorResource(R.color.screen_background),
        topBar = {
            BargainTabsContent(
                pagerState = pagerState,
                onFirstAction = onFirstAction,
                onSecondAction = onSecondAction,
                scope = scope,
                currentUserId = currentUserId,
            )
        },
        content = {
            Box(Modifier.padding(it)) {
                // The scaffold's inner padding keeps the lists below the tab bar.
                BargainListContent(
                    pagerState = pagerState,
                    a = bargainsViewModel,
                    onBargainAction = onBargainAction,
                    onListLoaded = onListLoaded,
                    myBargains = myBargains,
                    isLoading = isLoading,
                    receiveBargains = receiveBargains,
                    receiveLoading = receiveLoading,
                    groupsLoading = groupsLoading,
                    groupsEmpty = groupsEmpty,
                )
            }
        },
    )
}
