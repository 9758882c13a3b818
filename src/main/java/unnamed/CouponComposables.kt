/*
 * Builds the coupon screen in Compose. A paged layout, a coroutine scope and remembered values
 * feed a top bar and a body. Effects keyed on view-model flows react to search results, pending
 * coupons and page changes. A remembered nullable header text acts as the dialog switch: a
 * non-null value shows an alert, and dismissing it clears it. CouponLabel draws a title with a
 * count and shows an indicator beside it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ralverex.popchillapp.data.models.coupon.GetCouponResponse

@Composable
fun CouponLabel(
        title: String,
        couponCount: Int?,
        isRedeemed: Boolean,
        isSelected: Boolean,
        modifier: Modifier = Modifier
) {
    // The indicator is visible only when the label is selected and not redeemed, so a redeemed
    // coupon never shows it even when selected.
    OptionalContentBox(
            modifier = modifier,
            visible = isSelected && !isRedeemed,
            offsetX = 4.0f,
            offsetY = -4.0f,
            indicator = CouponComposableSingletons.indicator
    ) {
        TitleCountCallback(title, couponCount, isRedeemed)
    }
}

@Composable
fun CouponScreen(
        viewModel2: CouponCollectViewModel,
        viewModel: MainViewModel,
        initialPage: Int,
        title: () -> Unit,
        content: (Any?) -> Unit,
        content2: (Any?) -> Unit,
        content3: (Any?) -> Unit
) {
    // Page state starts at the caller's initial page. The CouponPageCount is remembered, so the
    // same instance survives recomposition.
    val pageState = rememberPageState(initialPage, remember { CouponPageCount() })
    val couponScope = rememberCoroutineScope()

    // These values survive recomposition. The sheet flag starts true and goes to syncSelectedPage.
    // The height starts at 0 and goes to the body. The header text starts null, which means no
    // dialog.
    val showSheetMutableState = remember { mutableStateOf(true) }
    val contentHeight = remember { mutableLongStateOf(0L) }
    val headerText = remember { mutableStateOf<String?>(null) }

    val filterState = viewModel2.selectedFilter.collectAsState()
    val topBarState = viewModel.topBarState.observeAsState()
    val query = viewModel2.searchQueryFlow.collectAsState()
    val error = viewModel2.pendingCouponFlow.collectAsState()
    // Keyed on Unit, so logCollect runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel2.logCollect()
    }
    val collectedSearch: String? = query.value
    // Reading query.value above makes this effect restart whenever the query changes. The handler
    // also receives headerText, so it can open the dialog.
    LaunchedEffect(collectedSearch) {
        handleSearchResult(query, viewModel2, headerText)
    }
    val collectedError: GetCouponResponse? = error.value
    // Restarts each time the pending coupon response changes, including changes to or from null.
    LaunchedEffect(collectedError) {
        handlePendingCoupon(error, viewModel2)
    }
    val currentPage = pageState.currentPage()
    // Reruns on each change of current page, passing the page state, main view model and sheet
    // flag to syncSelectedPage.
    LaunchedEffect(currentPage) {
        syncSelectedPage(pageState, viewModel, showSheetMutableState)
    }
    // The dialog exists only while headerText is non-null. Dismissing sets it to null, which
    // removes the dialog on the next recomposition.
    if (headerText.value != null) {
        AlertDialogBox(
                onDismissRequest = {
                    headerText.value = null
                },
                confirmButton = {
                    DialogConfirmButton(headerText)
                },
                title = {
                    DialogMessage(headerText)
                },
                text = null
        )
    }
    // The top bar gets the page state, title slot, scope and both collected states. The body gets
    // the three content slots and the height state.
    ScaffoldComposable(
        topBar = {
            CouponTopBar(pageState, title, couponScope, filterState, topBarState)
        },
        containerColor = colorResource(2131100646)
    ) {
        CouponScreenBody(pageState, viewModel2, content, content2, content3, contentHeight)
    }
}
