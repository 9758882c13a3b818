/*
 * Draws seller bargain groups as a scrolling column of flat white cards. BargainGroupList chooses
 * between a LoadingView and the LazyColumn from its two flags, then may lay a centered spinner
 * over either one. Tapping a card passes that card's group to the id callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.bargain.SellerProductBargainGroup

@Composable
fun BargainGroupCard(
    group: SellerProductBargainGroup,
    onClick: () -> Unit
) {
    // A zero radius keeps the card square. The top padding from the dimension resource is the only
    // gap between stacked cards.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.pt20))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation()
    ) {
        BargainGroupCardContent(group)
    }
}

@Composable
fun BargainGroupList(
    list: List<SellerProductBargainGroup>,
    isIdle: Boolean,
    isLoading: Boolean,
    selectedId: () -> Unit,
    id: (SellerProductBargainGroup) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The loading view appears only when loading and not idle. With isLoading and isIdle both
        // true, the list is drawn and the spinner below sits on top of it.
        if (isLoading && !isIdle) {
            LoadingView()
        } else {
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.ralverex_light_black), RectangleShape)) {
                // Each card's click closes over its own group, so id receives the exact item that
                // was tapped.
                items(list) { group ->
                    BargainGroupCard(group = group, onClick = { id(group) })
                }
            }
        }
        // This comes after the content inside the Box, so the spinner draws over whichever branch
        // rendered above.
        if (isIdle) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
