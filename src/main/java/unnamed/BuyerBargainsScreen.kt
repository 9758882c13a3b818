/*
 * Draws the buyer's bargains in Compose. BargainScreenContent collects the view model's bargain,
 * loading and empty flows, calls onLoad, and passes that state to BargainList inside a Scaffold
 * with a titled top bar. BargainCardContent lays out one bargain in three rows split by dividers:
 * counterpart and status, product and price, then a tappable status note. The rest are small
 * shared pieces: the empty message, the spinner and a click modifier that drops repeated taps.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.bargain.BargainUser
import com.ralverex.popchillapp.data.models.bargain.ProductBargain
import com.ralverex.popchillapp.ui.bargain.view.BuyerBargainsFragment
import java.text.NumberFormat

/** The card background of the bargain lists. */
val RalveRexLightGray = Color(0xFFF2F2F2)

/**
 * The buyer's bargains: [onLoad] starts the load, then the list (or its empty state) under the
 * title; a card opens the bargained product.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BargainScreenContent(fragment: BuyerBargainsFragment, onLoad: @Composable () -> Unit) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates that arrive in the background show when the screen returns.
    val bargains by fragment.viewModel.myBargainsFlow.collectAsStateWithLifecycle()
    val isLoading by fragment.viewModel.isLoadingFlow.collectAsStateWithLifecycle()
    val isEmpty by fragment.viewModel.emptyState.collectAsStateWithLifecycle()
    // onLoad is invoked during composition, so it runs again on every recomposition of this
    // function; a one-time load inside it needs its own effect or guard.
    onLoad()
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.buyer_bargains_title)) }) },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // Only onUserAvatarClick navigates: it opens the product screen with the bargain's
            // product number under the "productNo" key.
            BargainList(
                viewData = bargains,
                showLoadingProgressBar = isLoading,
                noBargainDataVisible = isEmpty,
                isCompactBargain = false,
                onClick = {},
                onUserAvatarClick = { bargain ->
                    fragment.findNavController().navigate(
                        R.id.productFragment,
                        bundleOf("productNo" to bargain.product.no),
                    )
                },
            )
        }
    }
}

/**
 * A bargain card's body: the other side's name and the bargain's state, the product's title and
 * the bargained price, then the status note.
 */
@Composable
fun BargainCardContent(user: BargainUser?, onClick: () -> Unit, bargain: ProductBargain, isCompact: Boolean) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.default_spacing)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all the width the status label leaves, so a long name
            // cannot push the label off the row.
            Text(
                text = user?.username.orEmpty(),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                color = Color.Black,
            )
            // 1 = in progress, 2 = cancelled, 3 = succeeded; any other code has no label.
            val status = when (bargain.statusCode) {
                1 -> stringResource(R.string.bargain_status_open)
                2 -> stringResource(R.string.bargain_status_cancelled)
                3 -> stringResource(R.string.bargain_status_accepted)
                else -> ""
            }
            // Colours use the same codes: grey for cancelled, green for succeeded, orange for in
            // progress and for any unknown code, which shows no label.
            Text(
                text = status,
                style = MaterialTheme.typography.bodyMedium,
                color = when (bargain.statusCode) {
                    2 -> Color.DarkGray
                    3 -> Color(0xFF2E7D32)
                    else -> Color(0xFFE65100)
                },
            )
        }
        HorizontalDivider()
        Row(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.default_spacing))) {
            // A grey 76dp square with 4dp rounded corners; the text column beside it is also 76dp
            // tall, so the two line up.
            Box(
                modifier = Modifier.size(76.dp).clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray),
            )
            Column(modifier = Modifier.weight(1f).height(76.dp).padding(start = 8.dp)) {
                Text(text = bargain.product.title, maxLines = 2, color = Color.Black, style = MaterialTheme.typography.bodyLarge)
                // Uses the default locale and is built on each recomposition: 12345 shows as
                // "12,345" under English and "12.345" under German.
                val price = NumberFormat.getInstance().format(bargain.price)
                // isCompact chooses between the two price strings; both take the currency first
                // and the formatted number second.
                Text(
                    text = stringResource(
                        if (isCompact) R.string.bargain_price_compact else R.string.bargain_price,
                        bargain.currency,
                        price,
                    ),
                    color = Color.Black,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
        HorizontalDivider()
        // Only this last row takes onClick; taps on the name or product rows do nothing.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
                .padding(dimensionResource(R.dimen.default_spacing)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null note becomes an empty string, so the row and its arrow still show.
            Text(text = bargain.statusNote.orEmpty(), modifier = Modifier.weight(1f), color = Color.DarkGray)
            Text(text = ">", color = Color.DarkGray)
        }
    }
}

/** The empty state of a bargain list. */
@Composable
fun NoBargains() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.no_bargains), color = Color.White)
    }
}

/** The app's progress spinner. */
@Composable
fun RalveRexCircularProgressBar(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier)
}

/** A click that ignores further taps within half a second of the last one. */
fun Modifier.clickableSingle(onClick: () -> Unit): Modifier = composed {
    // remember within composed keeps one last-tap time per modified element; since it starts at 0,
    // the first tap passes.
    val lastClick = remember { mutableLongStateOf(0L) }
    clickable {
        val now = SystemClock.uptimeMillis()
        // Taps at 1000 and 1300 ms run onClick once; a third at 1500 runs it again, since 1500 -
        // 1000 = 500 meets the limit.
        if (now - lastClick.longValue >= 500L) {
            // Only accepted taps move the timestamp, so steady rapid tapping still gets through
            // every 500 ms.
            lastClick.longValue = now
            onClick()
        }
    }
}
