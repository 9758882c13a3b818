/*
 * Builds the coupon-creation menu screen. BottomActionBar places a top app bar with a back arrow
 * over a scrolling list of two NavigateButton rows. Each row only forwards its tap to the lambda
 * passed in. No state is kept beyond the scroll position, and the navigation itself is left to the
 * callers.
 */
@file:JvmName("ActionsKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.R

/** The create-coupon choices under a title bar whose back button runs [onBackClick]: [block] and [item]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomActionBar(
	onBackClick: () -> Unit,
	block: () -> Unit,
	item: () -> Unit,
) {
	// Remembered so the list keeps its scroll offset across recompositions.
	val scrollPosition = rememberScrollState()
	Scaffold(
		topBar = {
			TopAppBar(
				title = { Text(stringResource(R.string.create_coupon_title)) },
				navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
			)
		},
		containerColor = colorResource(R.color.edit_profile_background),
	) { padding ->
		// As ThemedLayoutContent lays it out: a divider, then the two choices, each followed by a divider.
		Column(Modifier.fillMaxSize().padding(padding)) {
			ThemedDivider()
			// Only this inner column scrolls, so the top divider stays fixed above the list.
			Column(Modifier.fillMaxSize().verticalScroll(scrollPosition)) {
				NavigateButton(stringResource(R.string.create_coupon_seller), block)
				ThemedDivider(12)
				NavigateButton(stringResource(R.string.create_coupon_fans_gift), item)
				ThemedDivider(12)
			}
		}
	}
}

/**
 * One full-width tappable row with the label on the left and a right arrow at the end; a tap
 * anywhere in the row calls navigate.
 */
@Composable
fun NavigateButton(
	label: String,
	navigate: () -> Unit,
) {
	// clickable comes before padding, so the touch target covers the padded area and not just the
	// text and icon.
	Row(
		Modifier.fillMaxWidth().clickable(onClick = navigate).padding(dimensionResource(R.dimen.pt20)),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Weight 1 lets the label take all the width the icon leaves, which pushes the arrow to
		// the row's end.
		Text(label, Modifier.weight(1.0f), color = colorResource(R.color.listing_option_active), style = TypographyStyles.headlineLarge)
		Icon(painterResource(R.drawable.ic_arrow_right), "\u524d\u5f80", tint = colorResource(R.color.listing_option_inactive))
	}
}
