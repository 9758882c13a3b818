/*
 * Shows bargains as clickable cards. Depending on two visibility flags, it swaps in an empty-state
 * view or puts a centred progress indicator on top. BargainList hands each bargain to BargainCard.
 * BargainCard picks which user to show and passes the inner layout to BargainCardContent with the
 * same click handler.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.bargain.ProductBargain

@Composable
fun BargainCard(
    bargain: ProductBargain,
    isCompact: Boolean,
    onClick: () -> Unit
) {
    // The seller comes first; the buyer is used only when the seller is null, so user is null when
    // both are.
    val user = bargain.seller ?: bargain.buyer

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.pt20))
            .clickableSingle(onClick = onClick),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = RalveRexLightGray
        ),
        elevation = CardDefaults.cardElevation()
    ) {
        BargainCardContent(
            user = user,
            onClick = onClick,
            bargain = bargain,
            isCompact = isCompact
        )
    }
}

@Composable
fun BargainList(
    viewData: List<ProductBargain>,
    showLoadingProgressBar: Boolean,
    noBargainDataVisible: Boolean,
    isCompactBargain: Boolean,
    onClick: () -> Unit,
    onUserAvatarClick: (ProductBargain) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The empty state appears only while not loading. If both flags are true, the list
        // (possibly empty) is drawn under the spinner instead.
        if (noBargainDataVisible && !showLoadingProgressBar) {
            NoBargains()
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.ralverex_light_black))
            ) {
                // Each card's click reports its own bargain through onUserAvatarClick.
                items(items = viewData) { bargain ->
                    BargainCard(
                        bargain = bargain,
                        isCompact = isCompactBargain,
                        onClick = { onUserAvatarClick(bargain) }
                    )
                }
            }
        }

        // It is drawn after the list or empty view inside the Box, so the spinner sits on top of
        // them, centred.
        if (showLoadingProgressBar) {
            RalveRexCircularProgressBar(
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }
}
